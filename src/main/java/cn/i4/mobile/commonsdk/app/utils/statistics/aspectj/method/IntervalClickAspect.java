/*
 * Drops calls to IntervalClick-annotated methods that come within the annotation's interval of the
 * last call let through. With AspectJ's default singleton aspect, one lastClickTime is shared, so
 * all annotated methods share a single window.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.method;

import cn.i4.mobile.commonsdk.app.utils.Logger;
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.IntervalClick;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class IntervalClickAspect {

    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.IntervalClick * *(..))";

    // 控制button 点击的间隔时间
    public static int diffTime = 500;
    private long lastClickTime = 0;


    @Pointcut(POINTCUT)
    public void onPointMethod() {

    }

    public boolean isIntervalClick() {
        boolean flag = true;
        // Example with diffTime 500: if the last accepted call was at 1000, a call at 1400 is
        // dropped without moving lastClickTime, and one at 1600 passes and sets it to 1600; the
        // initial 0 lets the first call through.
        if ((System.currentTimeMillis() - lastClickTime) > diffTime) {
            flag = false;
            lastClickTime = System.currentTimeMillis();
        }
        return flag;
    }

    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, IntervalClick point) throws Throwable {
        // 这里需要把重复间隔写进去
        diffTime = point.interval();
        if (isIntervalClick()) {
            Logger.d("重复点击 >>>>> ");
        } else {
            Logger.d("未重复点击 >>>>> ");
            joinPoint.proceed();
        }

    }

}
