/*
 * Base for the OSS repositories: it holds a shared logger plus the "ossCtx" jOOQ context and the
 * "ossJdbcTemplate" JDBC template, which subclasses use directly. The fields are package-private,
 * so subclasses in this package can reach them.
 */
package com.jz.oss.jar.repository;

import org.jooq.DSLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.core.JdbcTemplate;

class OssBaseRepository {
    final static Logger logger = LoggerFactory.getLogger(OssBaseRepository.class);

    @Lazy
    @Autowired
    @Qualifier("ossCtx")
    DSLContext ossCtx;

    @Lazy
    @Autowired
    @Qualifier("ossJdbcTemplate")
    JdbcTemplate ossJdbcTemplate;

}
