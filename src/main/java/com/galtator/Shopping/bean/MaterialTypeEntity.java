/*
 * One dictionary entry for a material type, pairing the label shown to users with its value; both
 * are plain strings held as received.
 */
package com.galtator.Shopping.bean;

/**
 * 回收物料种类（字典 visit_material_type 的一项）。
 */
public class MaterialTypeEntity {
    /** 名称 */
    private String dictLabel;
    /** 取值 */
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
