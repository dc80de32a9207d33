/*
 * Sends a click statistics event through DevicesEvent before each Point-annotated method runs,
 * then lets the method proceed. The reported id is the annotation's pid, or, when pid is 0, an
 * entry of pidArray picked by the method's first argument.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.method;

import cn.i4.mobile.commonsdk.app.utils.DebugUtils;
import cn.i4.mobile.commonsdk.app.utils.Logger;
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.utils.statistics.point.DevicesEvent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class PointAspect {

    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point * *(..))";

    @Pointcut(POINTCUT)
    public void onPointMethod() {

    }

    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, Point point) throws Throwable {

        double pid = point.pid();
        String value = point.value();
        // 获取数组中某一个
        double[] pidArray = point.pidArray();
        // 如果是需要动态执行点击的方法需要 先监听参数然后执行
        Object[] args = joinPoint.getArgs();
        // Example: pidArray {101, 102} with first argument 1 reports 102; an argument of 5, or one
        // DebugUtils does not accept as an integer, leaves pid at 0, which is still sent.
        if (pid == 0 && args.length > 0) {
            Object o = args[0];
            if (DebugUtils.INSTANCE.isInteger(o.toString())) {
                long index = Long.parseLong(o.toString());
                if (index <= pidArray.length - 1) {
                    pid = pidArray[(int) index];
                }
            }
        }
        DevicesEvent.sendSingleClickEventLogRequest(pid);
        Logger.d("click mark >>>" + pid + " ， click >>>" + value);
        joinPoint.proceed();
    }


}
