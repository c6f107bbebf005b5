/*
 * Holds a numbered section with a label and a list of FuncEntity cells, ordered by id when sorted.
 */
package cn.com.cynerex.entity;

import java.util.List;

public class SectionEntity implements Comparable<SectionEntity> {

    private int id;
    private String value;
    private List<FuncEntity> cells;


    /**
     * Orders ascending by id through subtraction: id 3 against id 5 gives -2, so 3 sorts first,
     * and equal ids give 0.
     */
    @Override
    public int compareTo(SectionEntity o) {
        return getId() - o.getId();
    }

    public List<FuncEntity> getCells() {
        return cells;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setCells(List<FuncEntity> cells) {
        this.cells = cells;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
