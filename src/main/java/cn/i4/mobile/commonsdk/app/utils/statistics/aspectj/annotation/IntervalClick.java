/*
 * Marks methods that IntervalClickAspect throttles.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防重复快速点击
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface IntervalClick {
    // Minimum gap in milliseconds, copied by the aspect into its static diffTime before each
    // check.
    int interval() default 500;
}
