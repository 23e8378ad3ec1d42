/*
 * Home-page data split into two lists: carousel images, each holding only an image address, and
 * category entries with an id, a picture and a display name. The nested static classes keep these
 * shapes local to the page. Neither list is filled or checked here, so either may be null if the
 * data lacks it.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 商城首页（mall/homepage）：轮播图和分类。
 */
public class HomePageBean {
    private List<IndexImgDto> indexImgDto;
    private List<CategoryDto> categoryDto;

    public List<IndexImgDto> getIndexImgDto() {
        return indexImgDto;
    }

    public void setIndexImgDto(List<IndexImgDto> indexImgDto) {
        this.indexImgDto = indexImgDto;
    }

    public List<CategoryDto> getCategoryDto() {
        return categoryDto;
    }

    public void setCategoryDto(List<CategoryDto> categoryDto) {
        this.categoryDto = categoryDto;
    }

    /**
     * 轮播图。
     */
    public static class IndexImgDto {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * 分类入口。
     */
    public static class CategoryDto {
        /**
         * categoryId is a boxed Integer and may be null; unboxing it to int in that case throws
         * NullPointerException.
         */
        private Integer categoryId;
        private String pic;
        /**
         * The field and its accessors are spelled categroyName, so any name-based mapping must use
         * that exact spelling.
         */
        private String categroyName;

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCategroyName() {
            return categroyName;
        }

        public void setCategroyName(String categroyName) {
            this.categroyName = categroyName;
        }
    }
}
