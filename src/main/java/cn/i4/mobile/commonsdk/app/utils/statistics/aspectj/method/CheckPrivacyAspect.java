/*
 * Runs methods annotated with CheckPrivacy only when HawkValue's privacyCheck returns true.
 * Otherwise it logs a debug line and skips the call, with no message to the user.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.method;

import cn.i4.mobile.commonsdk.app.utils.Logger;
import cn.i4.mobile.commonsdk.app.utils.cache.system.HawkValue;
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckPrivacy;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CheckPrivacyAspect {

    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckPrivacy * *(..))";

    @Pointcut(POINTCUT)
    public void onPointMethod() {

    }

    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, CheckPrivacy point) throws Throwable {
        // 进行检查
        if (!HawkValue.INSTANCE.privacyCheck()) {
            Logger.d("用户不允许隐私权限");
        }else{
            // Arguments pass through unchanged, and any exception from the method propagates.
            joinPoint.proceed();
        }

    }

}
