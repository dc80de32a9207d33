/*
 * After each run of a HawkCache-annotated method, stores its return value in Hawk under the
 * annotation's key and hands the same value back to the caller.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.method;

import cn.i4.mobile.commonsdk.app.utils.Logger;
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.HawkCache;

import com.orhanobut.hawk.Hawk;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class HawkCacheAspect {

    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.HawkCache * *(..))";

    @Pointcut(POINTCUT)
    public void onHawkCacheMethod() {

    }

    @Around("onHawkCacheMethod() && @annotation(cache)")
    public Object doHawkCacheMethod(ProceedingJoinPoint joinPoint, HawkCache cache) throws Throwable {

        Object proceed = null;
        try {
            proceed = joinPoint.proceed();

            Hawk.put(cache.key(), proceed);
        }catch (Exception e){
            // An Exception from the method or from Hawk.put is only logged; the caller then gets
            // null, or the already computed value if only the store failed.
            Logger.d(e.toString());
        }
        return proceed;

    }
}
