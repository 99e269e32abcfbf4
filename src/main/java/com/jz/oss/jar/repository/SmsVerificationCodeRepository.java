/*
 * Reads and writes SMS verification code rows through the inherited jOOQ context ossCtx. save
 * inserts a record, getValidCode picks the newest unexpired row for a phone, app and model, and
 * updateLastSend stamps a row's send time.
 */
package com.jz.oss.jar.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.oss.Tables;
import com.jz.jooq.oss.tables.SmsVerificationCode;
import com.jz.jooq.oss.tables.records.SmsVerificationCodeRecord;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class SmsVerificationCodeRepository extends OssBaseRepository {

    private static final SmsVerificationCode SVC = Tables.SMS_VERIFICATION_CODE;

    public void save(SmsVerificationCodeRecord record) {
        ossCtx.insertInto(SVC).set(record).execute();
    }

    /**
     * Returns the newest code that expires after timeMillis, or null.
     */
    public com.jz.jooq.oss.tables.pojos.SmsVerificationCode getValidCode(String phone, String app, String model, long timeMillis) {
        // The highest ID counts as newest. Expiry must be strictly after timeMillis, so a code
        // expiring exactly then is excluded.
        List<com.jz.jooq.oss.tables.pojos.SmsVerificationCode> codes = ossCtx.selectFrom(SVC)
                .where(SVC.PHONE.eq(phone), SVC.APP.eq(app), SVC.MODEL.eq(model), SVC.EXPIRE_TIME.gt(timeMillis))
                .orderBy(SVC.ID.desc()).limit(1).fetchInto(com.jz.jooq.oss.tables.pojos.SmsVerificationCode.class);
        return ArrayMapTools.isNotEmpty(codes) ? codes.get(0) : null;
    }

    public void updateLastSend(Integer id) {
        // Stamps the current epoch milliseconds; an id that matches no row updates nothing.
        ossCtx.update(SVC).set(SVC.LAST_SEND, System.currentTimeMillis()).where(SVC.ID.eq(id)).execute();
    }
}
