/*
 * Menu model made of one HeaderEntity and a list of SectionEntity, each holding FuncEntity cells.
 * setDefaultData builds a fresh placeholder menu with a displayed header and five titled sections
 * whose cells carry only a uuid. The method reads nothing from the instance it is called on and
 * returns a new object. Callers must therefore keep the returned menu; the receiver's headers and
 * sections stay as they were.
 */
package cn.com.cynerex.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用功能菜单类
 */
public class FuncMenuEntity {
    private HeaderEntity headers;

    private List<SectionEntity> sections;

    public HeaderEntity getHeaders() {
        return headers;
    }

    public List<SectionEntity> getSections() {
        return sections;
    }

    /**
     * Uses none of the receiver's state. For example, calling setDefaultData on a new instance
     * returns a different, filled object, while the first instance keeps null headers and
     * sections.
     */
    public FuncMenuEntity setDefaultData() {
        FuncMenuEntity menu = new FuncMenuEntity();

        HeaderEntity headerEntity = new HeaderEntity();
        headerEntity.setDisplay(true);
        menu.setHeaders(headerEntity);

        List<SectionEntity> list = new ArrayList<SectionEntity>();
        // Five passes, one per section. Each value of i matches exactly one of the following
        // blocks, so every section gets a title and cells. Cell counts are 3, 6, 3, 9 and 9,
        // giving 30 cells in all.
        for (int i = 0; i < 5; i++) {
            SectionEntity sectionEntity = new SectionEntity();

            if (i == 0) {
                List<FuncEntity> cells = new ArrayList<FuncEntity>();
                for (int j = 0; j < 3; j++) {
                    FuncEntity funcEntity = new FuncEntity();
                    // The id is the section index followed by the cell index, as text: i=3, j=7
                    // gives "37". Both indices stay single-digit (i up to 4, j up to 8), so no two
                    // cells in the menu share an id.
                    funcEntity.setUuid("" + i + j);
                    cells.add(funcEntity);
                }
                sectionEntity.setValue("常用功能");
                sectionEntity.setCells(cells);
            }
            if (i == 1) {
                List<FuncEntity> cells = new ArrayList<FuncEntity>();
                for (int j = 0; j < 6; j++) {
                    FuncEntity funcEntity = new FuncEntity();
                    funcEntity.setUuid("" + i + j);
                    cells.add(funcEntity);
                }
                sectionEntity.setValue("移动采编");
                sectionEntity.setCells(cells);
            }
            if (i == 2) {
                List<FuncEntity> cells = new ArrayList<FuncEntity>();
                for (int j = 0; j < 3; j++) {
                    FuncEntity funcEntity = new FuncEntity();
                    funcEntity.setUuid("" + i + j);
                    cells.add(funcEntity);
                }
                sectionEntity.setValue("我的草稿");
                sectionEntity.setCells(cells);
            }
            if (i == 3) {
                List<FuncEntity> cells = new ArrayList<FuncEntity>();
                for (int j = 0; j < 9; j++) {
                    FuncEntity funcEntity = new FuncEntity();
                    funcEntity.setUuid("" + i + j);
                    cells.add(funcEntity);
                }
                sectionEntity.setValue("线索素材");
                sectionEntity.setCells(cells);
            }
            if (i == 4) {
                List<FuncEntity> cells = new ArrayList<FuncEntity>();
                for (int j = 0; j < 9; j++) {
                    FuncEntity funcEntity = new FuncEntity();
                    funcEntity.setUuid("" + i + j);
                    cells.add(funcEntity);
                }
                sectionEntity.setValue("统计数据");
                sectionEntity.setCells(cells);
            }
            // Added after the matching block, so list position equals i and sections appear in
            // loop order.
            list.add(sectionEntity);
        }
        menu.setSections(list);

        return menu;
    }

    public void setHeaders(HeaderEntity headers) {
        this.headers = headers;
    }

    public void setSections(List<SectionEntity> sections) {
        this.sections = sections;
    }

}
