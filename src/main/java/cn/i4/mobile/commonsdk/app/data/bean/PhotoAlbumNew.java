/*
 * Holds one photo album for data-bound views: its name, image nodes, total size, a selection flag
 * and a selected count. The constructor starts the album with a single node and takes that node's
 * size as allSize. Each setter stores its value, then calls notifyPropertyChanged with the
 * matching BR id so bound views refresh. The fields are public, so assigning them directly skips
 * that notification.
 */
package cn.i4.mobile.commonsdk.app.data.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumNew extends BaseObservable implements Serializable{
    /** 相册名称 */
    @Bindable
    public String albumName;

    @Bindable
    public List<ImageNode2> albumData;

    @Bindable
    public long allSize;

    /**
     * Albums start selected. selectListSize starts at 0, and nothing in this class keeps it in
     * step with albumData.
     */
    @Bindable
    public boolean select = true;

    /**选中数量*/
    @Bindable
    public int selectListSize;

    /**
     * albumData has no initializer, so the check always creates a new list here. allSize reflects
     * only this first node until setAllSize is called.
     */
    public PhotoAlbumNew(String albumName, ImageNode2 node) {
        this.albumName = albumName;
        if (albumData == null) albumData = new ArrayList<>();
        albumData.add(node);
        allSize = node.getImageSize();
    }

    @Bindable
    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
        notifyPropertyChanged(BR.albumName);
    }

    @Bindable
    public List<ImageNode2> getAlbumData() {
        return albumData;
    }

    /**
     * Replaces the list reference only; allSize and selectListSize are not recalculated from the
     * new list.
     */
    public void setAlbumData(List<ImageNode2> albumData) {
        this.albumData = albumData;
        notifyPropertyChanged(BR.albumData);
    }

    @Bindable
    public long getAllSize() {
        return allSize;
    }

    public void setAllSize(long allSize) {
        this.allSize = allSize;
        notifyPropertyChanged(BR.allSize);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    @Bindable
    public int getSelectListSize() {
        return selectListSize;
    }

    public void setSelectListSize(int selectListSize) {
        this.selectListSize = selectListSize;
        notifyPropertyChanged(BR.selectListSize);
    }
}
