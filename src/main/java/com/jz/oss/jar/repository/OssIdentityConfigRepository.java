/*
 * Reads identity configuration rows from the OSS_IDENTITY_CONFIG table through the inherited jOOQ
 * context. It can return every row as POJOs, or one row looked up by its ID column.
 */
package com.jz.oss.jar.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.oss.Tables;
import com.jz.jooq.oss.tables.OssIdentityConfig;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class OssIdentityConfigRepository extends OssBaseRepository {

    private static final OssIdentityConfig OIC = Tables.OSS_IDENTITY_CONFIG;

    public List<com.jz.jooq.oss.tables.pojos.OssIdentityConfig> findAll() {
        return ossCtx.selectFrom(OIC).fetchInto(com.jz.jooq.oss.tables.pojos.OssIdentityConfig.class);
    }

    /**
     * Runs an equality query on ID and returns the first row, or null when no row matches. If
     * several rows share the ID, the query has no ORDER BY, so the database decides which row
     * comes back.
     */
    public com.jz.jooq.oss.tables.pojos.OssIdentityConfig getOssIdentity(String identity) {
        List<com.jz.jooq.oss.tables.pojos.OssIdentityConfig> configs = ossCtx.selectFrom(OIC).where(OIC.ID.eq(identity)).fetchInto(com.jz.jooq.oss.tables.pojos.OssIdentityConfig.class);
        return ArrayMapTools.isNotEmpty(configs) ? configs.get(0) : null;
    }
}
