/*
 * Holds process-wide static state for virtual location: the global point and its state code, a map
 * of per-app locations keyed by package and user, and builders for point-picking result Intents.
 * The two public fields are plain statics, and only the map's writes go through a lock.
 */
package cn.i4.mobile.virtualapp.utils;

import android.content.Intent;

import cn.i4.mobile.virtualapp.data.models.LocationData;

import com.lody.virtual.remote.vloc.VLocation;

import java.util.HashMap;
import java.util.Map;

/**
 * 虚拟定位的共享状态：全局定位的当前点与开关状态，分身应用的位置，以及选点结果的返回数据
 */
public class VirtualUtils {

    /**
     * 全局定位状态：0 未选点，1 已选点未开启，2 模拟定位运行中
     */
    public static int locationState = 0;

    /**
     * 全局定位选中的点
     */
    public static VLocation mLocationData = null;

    /**
     * 分身应用（包名@用户）对应的虚拟位置
     */
    private static final Map<String, LocationData> sLocations = new HashMap<>();

    public static void setLocationState(int state) {
        locationState = state;
    }

    /**
     * 记下全局定位要使用的点（存一份副本）
     */
    public static void notifyConvertData(VLocation location) {
        // Builds a new VLocation so that later changes to the caller's object do not alter the
        // stored point. Only latitude, longitude, address and region are carried over.
        mLocationData = new VLocation(location.getLatitude(), location.getLongitude(),
                location.getAddress(), location.getRegion());
    }

    /**
     * 保存分身应用的虚拟位置
     */
    public static void saveLocation(LocationData locationData) {
        synchronized (sLocations) {
            // The key joins package and user id with "@"; for example, package "a.b" with user 0
            // gives "a.b@0". A second save for the same pair replaces the first.
            sLocations.put(locationData.getPackageName() + "@" + locationData.getUserId(), locationData);
        }
    }

    /**
     * 选点结果：坐标与点位模式
     */
    public static Intent getMarketResult(double lat, double lng, int pointMode) {
        // The extra keys "lat", "lng" and "mode" are what the reader of this result must use.
        return new Intent()
                .putExtra("lat", lat)
                .putExtra("lng", lng)
                .putExtra("mode", pointMode);
    }

    /**
     * 选点结果：坐标、点位模式、地址与地区
     */
    public static Intent getMarketResult(double lat, double lng, int pointMode, String address, String region) {
        // Builds on the three-extra version so both kinds of result share the same coordinate and
        // mode keys.
        return getMarketResult(lat, lng, pointMode)
                .putExtra("address", address)
                .putExtra("region", region);
    }
}
