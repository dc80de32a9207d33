/*
 * Marks a method whose return value HawkCacheAspect stores in Hawk after each run.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将方法返回值以 key 存入 Hawk
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HawkCache {
    // Hawk key that receives the return value.
    String key();
}
