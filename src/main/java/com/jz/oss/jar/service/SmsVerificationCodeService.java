/*
 * Spring service that passes SMS verification-code operations straight to
 * SmsVerificationCodeRepository: storing a record, looking up a code by phone, app, model and a
 * millisecond timestamp, and updating a row by its id.
 */
package com.jz.oss.jar.service;

import com.jz.jooq.oss.tables.pojos.SmsVerificationCode;
import com.jz.jooq.oss.tables.records.SmsVerificationCodeRecord;
import com.jz.oss.jar.repository.SmsVerificationCodeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class SmsVerificationCodeService {

    @Autowired
    private SmsVerificationCodeRepository smsVerificationCodeRepository;

    public void save(SmsVerificationCodeRecord record) {
        smsVerificationCodeRepository.save(record);
    }

    /**
     * The phone, app, model and timeMillis arguments are passed on unchanged; this method applies
     * no validity rule of its own.
     */
    public SmsVerificationCode getValidCode(String phone, String app, String model, long timeMillis) {
        return smsVerificationCodeRepository.getValidCode(phone, app, model, timeMillis);
    }

    public void updateLastSend(Integer id) {
        smsVerificationCodeRepository.updateLastSend(id);
    }
}
