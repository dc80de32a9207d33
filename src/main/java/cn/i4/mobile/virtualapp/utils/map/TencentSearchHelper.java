/*
 * Holds a Room migration from version 1 to 2 whose migrate step runs no SQL, so tables stay as
 * they are, and a helper that wraps a keyword and a region in a SearchParam.
 */
package cn.i4.mobile.virtualapp.utils.map;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tencent.lbssearch.object.param.SearchParam;

public class TencentSearchHelper {

    /**
     * Room 从版本1升级到版本2，无结构变更
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    /**
     * 获取位置请求参数
     *
     * @param keyword 检索的关键字
     * @param region  检索的区域
     * @return 返回请求参数
     */
    public static SearchParam getSearchParam(String keyword, SearchParam.Region region) {
        return new SearchParam(keyword, region);
    }

}
