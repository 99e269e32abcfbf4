/*
 * Builds a JdbcTemplate on a DriverManagerDataSource, then wraps that same DataSource in a jOOQ
 * context, so JDBC and jOOQ queries reach the same database.
 */
package com.jz.oss.jar;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The "ossJdbcTemplate" and "ossCtx" beans, on one DataSource from the oss.jdbc.* settings.
 */
@Configuration
public class OssConfig {

    @Bean
    JdbcTemplate ossJdbcTemplate(Environment env) {
        // Only the URL is required, and a missing one fails context startup. An absent username or
        // password is passed as null.
        return new JdbcTemplate(new DriverManagerDataSource(env.getRequiredProperty("oss.jdbc.url"),
                env.getProperty("oss.jdbc.username"), env.getProperty("oss.jdbc.password")));
    }

    @Bean
    DSLContext ossCtx(JdbcTemplate ossJdbcTemplate) {
        // Queries are rendered in MariaDB dialect.
        return DSL.using(ossJdbcTemplate.getDataSource(), SQLDialect.MARIADB);
    }
}
