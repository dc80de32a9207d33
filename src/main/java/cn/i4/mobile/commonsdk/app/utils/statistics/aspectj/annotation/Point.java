/*
 * Marks a method for which PointAspect sends a click event before the method runs.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记埋点 => click内 查询 相关的pid埋点
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Point {
    // Label that is only written to the log.
    String value() default "";

    // 指定埋点标记
    double pid() default 0;
    // 指定埋点标记组中的某一个
    double[] pidArray() default {};

}
