/*
 * Holds the material lines sent with a recycling booking. The outer class has no fields and only
 * groups OrderDetailsBean. Each line is built from a material type, an estimated weight, and the
 * files the uploads returned.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 上门回收预约（POST service/visitRecyclingOrder）。预约本身的 addrId、callTime、remark
 * 由请求参数直接给出，这里只有各物料的明细。
 */
public class YURecyEntity {

    /**
     * 一种物料的明细：物料种类（字典值）、预估重量和上传后的图片/视频。
     * 请求体由 fastjson 按 getter 生成，所以字段名就是 materialType、estimatedWeight、files。
     */
    public static class OrderDetailsBean {
        private String materialType;
        /** 预估重量（kg） */
        private String estimatedWeight;
        private List<UploadsEntity> files;

        /**
         * The no-argument form lets a library create the object and then fill it through the
         * setters.
         */
        public OrderDetailsBean() {
        }

        /**
         * Stores the given list reference itself, so a later change to that list also shows in the
         * request body.
         */
        public OrderDetailsBean(String materialType, String estimatedWeight, List<UploadsEntity> files) {
            this.materialType = materialType;
            this.estimatedWeight = estimatedWeight;
            this.files = files;
        }

        /**
         * The getter names decide the JSON keys, so renaming one changes the request sent.
         */
        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getEstimatedWeight() {
            return estimatedWeight;
        }

        public void setEstimatedWeight(String estimatedWeight) {
            this.estimatedWeight = estimatedWeight;
        }

        public List<UploadsEntity> getFiles() {
            return files;
        }

        public void setFiles(List<UploadsEntity> files) {
            this.files = files;
        }
    }
}
