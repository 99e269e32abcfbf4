/*
 * Integration tests that run the Spring-wired services and repository against the configured
 * database, sharing one static application context across tests. Each test writes its own rows,
 * using nanoTime-suffixed keys where repeats would collide, then checks what the services read
 * back.
 */
package com.jz.oss.jar;

import static com.jz.jooq.oss.Tables.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jz.jooq.oss.tables.records.*;
import com.jz.oss.jar.repository.OssVideoRepository;
import com.jz.oss.jar.service.*;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class OssJarTest {

    static AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.jz.oss.jar");

    @Test
    void identityConfigsAreListedAndLookedUp() {
        var db = context.getBean(DSLContext.class);
        // Ignoring a duplicate key keeps a row from an earlier run, so the test can be rerun.
        db.insertInto(OSS_IDENTITY_CONFIG).set(new OssIdentityConfigRecord("test", null, "b", null, null)).onDuplicateKeyIgnore().execute();
        var service = context.getBean(OssIdentityConfigService.class);
        assertEquals(db.fetchCount(OSS_IDENTITY_CONFIG), service.findAll().size());
        assertEquals("b", service.getOssIdentity("test").getBucket());
        assertNull(service.getOssIdentity("none"));
    }

    @Test
    void videoIsInsertedOverwrittenAndRead() {
        var videos = context.getBean(OssVideoRepository.class);
        String wid = "w" + System.nanoTime();
        videos.refreshVideoInfo(new OssVideoRecord(wid, "first", null, 1));
        assertEquals("first", videos.getVideo(wid).getTitle());
        videos.refreshVideoInfo(new OssVideoRecord(wid, "second", null, 2));
        assertEquals("second", videos.getVideo(wid).getTitle());
        assertNull(videos.getVideo("none"));
    }

    @Test
    void newestUnexpiredCodeIsValidAndMarkedSent() {
        var sms = context.getBean(SmsVerificationCodeService.class);
        String phone = "p" + System.nanoTime();
        // Both rows share phone, app and model. The later insert gets the higher ID but the
        // earlier expiry.
        sms.save(new SmsVerificationCodeRecord(null, phone, "a", "m", "older", 3000L, null));
        sms.save(new SmsVerificationCodeRecord(null, phone, "a", "m", "newer", 2000L, null));
        // At 1000 both codes expire later, so the highest ID wins, giving "newer". At 2000 newer's
        // expiry is not strictly greater, which leaves "older". At 3000 neither qualifies.
        assertEquals("newer", sms.getValidCode(phone, "a", "m", 1000).getCode());
        assertEquals("older", sms.getValidCode(phone, "a", "m", 2000).getCode());
        assertNull(sms.getValidCode(phone, "a", "m", 3000));
        assertNull(sms.getValidCode(phone, "x", "m", 1000));
        assertNull(sms.getValidCode(phone, "a", "x", 1000));
        long before = System.currentTimeMillis();
        sms.updateLastSend(sms.getValidCode(phone, "a", "m", 2000).getId());
        // The lookup re-reads the row, so lastSend shows a stamp taken no earlier than before.
        assertTrue(sms.getValidCode(phone, "a", "m", 2000).getLastSend() >= before);
    }
}
