/*
 * RxJava Action that edits the home fragment's merged column list in place, dropping each
 * top-level column's children at position 9 and setting that column's id to null.
 */
package app.newspaper;

import io.reactivex.functions.Action;

import cn.com.cynerex.obj.ColumnObj;

public class ColumnCleaner implements Action {


    public final NewsHomeFragment homeFragment;

    public ColumnCleaner(final NewsHomeFragment homeFragment){
        this.homeFragment = homeFragment;
    }

    /**
     * The same position-9 test the home fragment applies to its top-level column lists.
     */
    public static boolean isHiddenColumn(ColumnObj column){
        return column.getPosition()==9;
    }


    @Override

    /***
     * 遍歷整個homeFragment.mergedColumns列表，並對每個元素執行以下操作：
     * 使用removeIf刪除column.getChildren()中符合isHiddenColumn條件的項目。
     * 將column物件的Id屬性設定為空值。
     */
    public void run() throws Exception {
        for (ColumnObj column : homeFragment.mergedColumns) {
            column.getChildren().removeIf(j -> isHiddenColumn(j));
            column.setId(null);
        }
    }
}
