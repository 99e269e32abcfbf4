/*
 * Stores and reads video rows in the OSS_VIDEO table through the inherited jOOQ context. Writes
 * are upserts from a record, and reads look a video up by its WID column.
 */
package com.jz.oss.jar.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.oss.Tables;
import com.jz.jooq.oss.tables.OssVideo;
import com.jz.jooq.oss.tables.records.OssVideoRecord;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class OssVideoRepository extends OssBaseRepository {

    private static final OssVideo VIDEO = Tables.OSS_VIDEO;

    /**
     * Upsert: the same record supplies the INSERT values and the ON DUPLICATE KEY UPDATE values. A
     * key that is already present has its row overwritten instead of failing.
     */
    public void refreshVideoInfo(OssVideoRecord video) {
        ossCtx.insertInto(VIDEO)
                .set(video)
                .onDuplicateKeyUpdate()
                .set(video)
                .execute();
    }

    /**
     * Returns the first row whose WID equals the argument, or null when none matches.
     */
    public com.jz.jooq.oss.tables.pojos.OssVideo getVideo(String wid) {
        List<com.jz.jooq.oss.tables.pojos.OssVideo> videos = ossCtx.selectFrom(VIDEO).where(VIDEO.WID.eq(wid)).fetchInto(com.jz.jooq.oss.tables.pojos.OssVideo.class);
        return ArrayMapTools.isNotEmpty(videos) ? videos.get(0) : null;
    }

}
