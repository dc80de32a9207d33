/*
 * Collects Android build values, app version and helper-derived device facts into one shared
 * Devices instance. The first obtain() call creates that instance and copies each getter's current
 * value into the matching public field. After that the fields are a snapshot taken at that moment,
 * while most getters keep reading Build, AppUtils, DeviceHelper or fixed values on every call.
 * type and menuid are left out of the snapshot and are filled through setters that return this.
 * setDevicesObtain replaces the shared instance, so passing null makes the next obtain() take a
 * fresh snapshot.
 */
package cn.i4.mobile.commonsdk.app.data.bean;

import android.os.Build;

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.UUID;

public class Devices {

    /**
     * Only setType writes this, so it stays 0 until the caller sets it.
     */
    public int type;                    // 用户信息返回消息类型
    /**
     * Only setMenuid writes this, so it stays 0.0 until the caller sets it.
     */
    public double menuid;                     // 接收消息返回菜单Id
    /**
     * obtain() fills this from the app's version name as read by AppUtils.
     */
    public String appVersion;          // app版本号

    public String board;               // 主板名称
    public String bootloader;          // 系统启动程序版本号
    public String brand;               // 系统定制商
    public String device;              // 设备名称
    public String display;             // 系统版本号
    public String fingerprint;         // 系统构建指纹
    public String hardware;            // 硬件名称
    public String host;                // 编译主机名
    public String id;                  // 修订版本列表名称
    public String manufacturer;        // 硬件制造商
    public String product;             // 产品
    public String cname;               // 厂商名称
    public String model;               // 型号
    public String system_version;      // Android版本
    public int sdk_version;            // SDK版本
    public boolean wifi_state;         // WIFI状态
    public boolean root_state;         // 是否ROOT
    public String resolution;          // 系统分辨率
    public String sn;                  // 序列号
    public String mac;                 // MAC地址
    public String imei;                // IMEI
    public String imsi;                // IMSI
    public long ram;                   // RAM
    public long avail_rom;             // 剩余的ROM
    public long total_rom;             // 总共的ROM
    public String pcguid;
    public String pcvs; //软件版本号
    public String pcvs_b;
    public String pcclient;
    public String pcos; //操作系统
    public String sessionid; //SessionId
    public String udid; //udid

    /**
     * Holds the shared snapshot. It is null until the first obtain(), and again after
     * setDevicesObtain(null). Because it is public, it can also be reassigned directly.
     */
    public static Devices DEVICES_OBTAIN = null;

    public Devices(){}

    /**
     * Returns the same instance on every call while DEVICES_OBTAIN is non-null. Values that change
     * later, such as Wi-Fi state or free storage, stay as they were at creation unless a new
     * instance is built.
     */
    public static Devices obtain(){

        if(DEVICES_OBTAIN==null){

            // Each step below stores a getter's live result into its field. The order does not
            // matter because these getters read only outside sources, never the fields.
            DEVICES_OBTAIN = new Devices();
            DEVICES_OBTAIN.setBoard(DEVICES_OBTAIN.getBoard());
            DEVICES_OBTAIN.setBootloader(DEVICES_OBTAIN.getBootloader());
            DEVICES_OBTAIN.setBrand(DEVICES_OBTAIN.getBrand());
            DEVICES_OBTAIN.setDevice(DEVICES_OBTAIN.getDevice());
            DEVICES_OBTAIN.setDisplay(DEVICES_OBTAIN.getDisplay());
            DEVICES_OBTAIN.setFingerprint(DEVICES_OBTAIN.getFingerprint());
            DEVICES_OBTAIN.setHardware(DEVICES_OBTAIN.getHardware());
            DEVICES_OBTAIN.setHost(DEVICES_OBTAIN.getHost());
            DEVICES_OBTAIN.setId(DEVICES_OBTAIN.getId());
            DEVICES_OBTAIN.setManufacturer(DEVICES_OBTAIN.getManufacturer());
            DEVICES_OBTAIN.setProduct(DEVICES_OBTAIN.getProduct());
            DEVICES_OBTAIN.setCname(DEVICES_OBTAIN.getCname());
            DEVICES_OBTAIN.setModel(DEVICES_OBTAIN.getModel());
            DEVICES_OBTAIN.setSystem_version(DEVICES_OBTAIN.getSystem_version());
            DEVICES_OBTAIN.setSdk_version(DEVICES_OBTAIN.getSdk_version());
            DEVICES_OBTAIN.setWifi_state(DEVICES_OBTAIN.getWifi_state());
            // Root state and the following hardware values come from DeviceHelper using the
            // application context from Utils.getApp().
            DEVICES_OBTAIN.setRoot_state(DEVICES_OBTAIN.getRoot_state());
            DEVICES_OBTAIN.setResolution(DEVICES_OBTAIN.getResolution());
            DEVICES_OBTAIN.setSn(DEVICES_OBTAIN.getSn());
            DEVICES_OBTAIN.setMac(DEVICES_OBTAIN.getMac());
            DEVICES_OBTAIN.setImei(DEVICES_OBTAIN.getImei());
            DEVICES_OBTAIN.setImsi(DEVICES_OBTAIN.getImsi());
            DEVICES_OBTAIN.setRam(DEVICES_OBTAIN.getRam());
            DEVICES_OBTAIN.setAvail_rom(DEVICES_OBTAIN.getAvail_rom());
            DEVICES_OBTAIN.setTotal_rom(DEVICES_OBTAIN.getTotal_rom());
            DEVICES_OBTAIN.setPcguid(DEVICES_OBTAIN.getPcguid());
            DEVICES_OBTAIN.setPcvs(DEVICES_OBTAIN.getPcvs());
            DEVICES_OBTAIN.setPcvs_b(DEVICES_OBTAIN.getPcvs_b());
            DEVICES_OBTAIN.setPcos(DEVICES_OBTAIN.getPcos());
            // Stores one random UUID taken at creation. Later getSessionid() calls return new
            // UUIDs that differ from this stored value.
            DEVICES_OBTAIN.setSessionid(DEVICES_OBTAIN.getSessionid());
            DEVICES_OBTAIN.setUdid(DEVICES_OBTAIN.getUdid());
            DEVICES_OBTAIN.setPcclient(DEVICES_OBTAIN.getPcclient());
            DEVICES_OBTAIN.setAppVersion(DEVICES_OBTAIN.getAppVersion());
        }
        return DEVICES_OBTAIN;
    }

    /**
     * Reads the version name afresh each time instead of returning the appVersion field.
     */
    public String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    /**
     * Returns this for chaining, like setType and setMenuid. Most other setters return void.
     */
    public Devices setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Chainable, for example Devices.obtain().setType(1).setMenuid(2), which changes the shared
     * instance itself.
     */
    public Devices setType(int type){
        this.type = type;
        return this;
    }

    public Devices setMenuid(double menuid){
        this.menuid = menuid;
        return this;
    }

    /**
     * Returns the stored field, unlike most getters here, which query live sources.
     */
    public double getMenuid(){
        return menuid;
    }

    public int getType(){
        return type;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public String getBootloader() {
        return Build.BOOTLOADER;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getDisplay() {
        return Build.DISPLAY;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getHost() {
        return Build.HOST;
    }

    public String getId() {
        return Build.ID;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    /**
     * Resolved through DeviceHelper with the application context supplied by Utils.getApp().
     */
    public String getCname() {
        return DeviceHelper.getDeviceCName(Utils.getApp());
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getSystem_version() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * API level as an int, so callers can compare it numerically against Build.VERSION_CODES
     * values.
     */
    public int getSdk_version() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Live reading. The wifi_state field keeps whatever it was when obtain() first ran.
     */
    public boolean getWifi_state() {
        return DeviceHelper.getWifiState(Utils.getApp());
    }

    public boolean getRoot_state() {
        return DeviceHelper.isRootSystem();
    }

    /**
     * Joins width and height with an "x", so 1080 and 2340 give "1080x2340".
     */
    public String getResolution() {


        return DeviceHelper.getWidthPixel(Utils.getApp()) + "x" + DeviceHelper.getHeightPixel(Utils.getApp());
    }

    public String getSn() {
        return DeviceHelper.getDeviceSN();
    }

    public String getMac() {
        return DeviceHelper.getMacAddress(Utils.getApp());
    }

    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    /**
     * Total RAM as reported by DeviceHelper. The unit is whatever that helper uses, and avail_rom
     * and total_rom follow the same rule.
     */
    public long getRam() {
        return DeviceHelper.getTotalRAMSize(Utils.getApp());
    }

    public long getAvail_rom() {
        return DeviceHelper.getAvailabelROMSize();
    }

    public long getTotal_rom() {
        return DeviceHelper.getTotalROMSize();
    }

    /**
     * pcguid comes from DeviceHelper, not from the per-call random UUID used for sessions.
     */
    public String getPcguid() {
        return DeviceHelper.getGuid();
    }
    /**
     * Version name from DeviceHelper, a different source from getAppVersion's AppUtils call.
     */
    public String getPcvs() {
        return DeviceHelper.getVersionName(Utils.getApp());
    }
    /**
     * Fixed value "1", copied into pcvs_b by obtain().
     */
    public String getPcvs_b() {
        return "1";
    }
    //操作系统
    public String getPcos() {
        return "";
    }

    /**
     * Generates a new random UUID on each call, so two calls never share one session id.
     */
    public String getSessionid(){
        return UUID.randomUUID().toString();
    }

    /**
     * Plain void setters from here on, so they cannot be chained the way setAppVersion can.
     */
    public void setBoard(String board) {
        this.board = board;
    }

    public void setBootloader(String bootloader) {
        this.bootloader = bootloader;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setWifi_state(boolean wifi_state) {
        this.wifi_state = wifi_state;
    }

    public void setRoot_state(boolean root_state) {
        this.root_state = root_state;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setRam(long ram) {
        this.ram = ram;
    }

    public void setAvail_rom(long avail_rom) {
        this.avail_rom = avail_rom;
    }

    public void setTotal_rom(long total_rom) {
        this.total_rom = total_rom;
    }

    public void setPcguid(String pcguid) {
        this.pcguid = pcguid;
    }

    public void setPcvs(String pcvs) {
        this.pcvs = pcvs;
    }

    public void setPcvs_b(String pcvs_b) {
        this.pcvs_b = pcvs_b;
    }

    public void setPcos(String pcos) {
        this.pcos = pcos;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
    public String getUdid(){return "";};

    /**
     * Swaps or clears the shared instance. Code already holding the old reference keeps using it.
     */
    public static void setDevicesObtain(Devices devicesObtain) {
        DEVICES_OBTAIN = devicesObtain;
    }

    /**
     * Fixed client tag "V2", copied into pcclient by obtain().
     */
    public String getPcclient() {
        return "V2";
    }

    public void setPcclient(String pcclient) {
        this.pcclient = pcclient;
    }

}
