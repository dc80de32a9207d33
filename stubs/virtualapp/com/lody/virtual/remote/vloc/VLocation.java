// Plain stand-in for the VirtualApp engine (com.lody.virtual), not served here: only the location value its callers use.
package com.lody.virtual.remote.vloc;

import android.os.Parcel;
import android.os.Parcelable;

/** A virtual position: coordinates, accuracy in metres, and the address and region shown for it. */
public class VLocation implements Parcelable {

    /**
     * This stub holds only coordinates, accuracy, and the address and region strings, through
     * getters and setters. VirtualApp's VLocation also carries altitude, speed and bearing.
     */
    private double latitude;

    private double longitude;

    private float accuracy;

    private String address = "";

    private String region = "";

    public VLocation() {
    }

    public VLocation(double latitude, double longitude, String address, String region) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.region = region;
    }

    protected VLocation(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readFloat();
        this.address = in.readString();
        this.region = in.readString();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeFloat(this.accuracy);
        dest.writeString(this.address);
        dest.writeString(this.region);
    }

    public static final Creator<VLocation> CREATOR = new Creator<VLocation>() {

        @Override
        public VLocation createFromParcel(Parcel source) {
            return new VLocation(source);
        }

        @Override
        public VLocation[] newArray(int size) {
            return new VLocation[size];
        }
    };

    @Override
    public String toString() {
        return "VLocation{latitude=" + latitude + ", longitude=" + longitude + ", accuracy=" + accuracy
                + ", address='" + address + "', region='" + region + "'}";
    }
}
