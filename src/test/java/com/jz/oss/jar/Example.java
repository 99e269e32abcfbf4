/*
 * Exercises the library end to end against the configured database from the command line. It lists
 * and looks up identity configs, writes and reads a video, then saves an SMS code, fetches it and
 * marks it sent.
 */
package com.jz.oss.jar;

import com.jz.jooq.oss.tables.records.*;
import com.jz.oss.jar.repository.OssVideoRepository;
import com.jz.oss.jar.service.*;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {

    public static void main(String[] args) {
        try (var context = new AnnotationConfigApplicationContext("com.jz.oss.jar")) {
            var identities = context.getBean(OssIdentityConfigService.class);
            System.out.println(identities.findAll());
            System.out.println(identities.getOssIdentity(args[0]));
            var videos = context.getBean(OssVideoRepository.class);
            // args[1] to args[4] fill the video record, and args[4] must parse as an integer.
            videos.refreshVideoInfo(new OssVideoRecord(args[1], args[2], args[3], Integer.valueOf(args[4])));
            System.out.println(videos.getVideo(args[1]));
            var sms = context.getBean(SmsVerificationCodeService.class);
            long now = System.currentTimeMillis();
            // The code expires 300000 ms (five minutes) after now, so the lookup at now finds it.
            sms.save(new SmsVerificationCodeRecord(null, args[5], "app", "model", "1234", now + 300000, null));
            var code = sms.getValidCode(args[5], "app", "model", now);
            System.out.println(code);
            sms.updateLastSend(code.getId());
            System.out.println(sms.getValidCode(args[5], "app", "model", now));
        }
    }
}
