/*
 * Wraps every method annotated with CheckNet. The method runs only when NetworkInfo reports a
 * connection; otherwise a short toast with the disconnect message is shown and the call is
 * skipped.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.method;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo;
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet;

import com.blankj.utilcode.util.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CheckNetAspect {

    /**
     * Matches executions of any method that carries CheckNet, whatever its return type, name or
     * parameters.
     */
    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet * *(..))";

    @Pointcut(POINTCUT)
    public void onPointMethod() {

    }

    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, CheckNet point) throws Throwable {
        // 进行检查
        boolean networkConnect = NetworkInfo.INSTANCE.isNetworkConnect();
        if (!networkConnect) {
            ToastUtils.showShort(R.string.public_network_disconnect);
            return;
        }
        joinPoint.proceed();

    }

}
