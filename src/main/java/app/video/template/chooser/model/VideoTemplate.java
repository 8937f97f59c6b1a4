/*
 * Holds one video template as Gson maps it from JSON, each field bound to the key in its
 * SerializedName annotation. Equality, hashing and the text form all use the same 23 fields, from
 * name to thirdpartyTemplateId, in the same order. The engine, image and video fields after them
 * play no part, so two templates that differ only there are equal and hash alike.
 */
package app.video.template.chooser.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import app.video.template.chooser.ChooserStrings;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTemplate implements Serializable {
  /**
   * 名称
   */
  @SerializedName("name")
  public String name;

  /**
   * 描述
   */
  @SerializedName("description")
  public String description;

  /**
   * 模板ID
   */
  @SerializedName("templateId")
  public int templateId;

  /**
   * 推荐ID
   */
  @SerializedName("recommendId")
  public String recommendId;

  /**
   * 静态图url
   */
  @SerializedName("staticUrl")
  public String staticUrl;

  /**
   * 宽度
   */
  @SerializedName("width")
  public int width;

  /**
   * 高度
   */
  @SerializedName("height")
  public int height;

  /**
   * 比例
   */
  @SerializedName("ratio")
  public double ratio;

  /**
   * 封面url
   */
  @SerializedName("coverUrl")
  public String coverUrl;

  /**
   * 动态图url
   */
  @SerializedName("dynamicUrl")
  public String dynamicUrl;

  /**
   * 视频文件url
   */
  @SerializedName("videoUrl")
  public String videoUrl;

  /**
   * 预览时优先使用的地址
   */
  @SerializedName("")
  public String primaryUrl;

  /**
   * 时长
   */
  @SerializedName("duration")
  public int duration;

  /**
   * 排序
   */
  @SerializedName("sort")
  public int sort;

  /**
   * 是否付费
   */
  @SerializedName("isPayed")
  public int isPayed;

  /**
   * 是否新
   */
  @SerializedName("isNew")
  public int isNew;

  /**
   * 是否热门
   */
  @SerializedName("isHot")
  public int isHot;

  /**
   * 是否携带水印
   */
  @SerializedName("isWatermark")
  public int isWatermark;

  /**
   * 商品ID
   */
  @SerializedName("goodsId")
  public String goodsId;

  /**
   * 标签ID
   */
  @SerializedName("tagIds")
  public String tagIds;

  /**
   * 作者
   */
  @SerializedName("author")
  public String author;

  /**
   * Any key missing from the JSON leaves the String fields from here on null and the int ones 0,
   * as no other default is set.
   */
  @SerializedName("thirdpartyActivityId")
   public String thirdpartyActivityId;

  @SerializedName("thirdpartyTemplateId")
   public String thirdpartyTemplateId;

  @SerializedName("engine")
   public String engine;

  @SerializedName("imageGenerateCount")
   public int imageGenerateCount;

  @SerializedName("imagePlayMode")
   public int imagePlayMode;

  @SerializedName("imageRatio")
   public int imageRatio;

  @SerializedName("imageKeyWord")
   public String imageKeyWord;

  @SerializedName("imageEngineExtra")
   public String imageEngineExtra;

  @SerializedName("videoSize")
   public String videoSize;

  @SerializedName("videoMd5")
   public String videoMd5;

  public final double getRatio() {
    return ratio;
  }

  public final String getCoverUrl() {
    return coverUrl;
  }

  /**
   * Sort takes part in equals and hashCode, so changing it on a template held in a HashSet, or
   * used as a HashMap key, leaves the template filed under its old hash.
   */
  public final void setSort(int sort) {
    this.sort = sort;
  }

  public final String getStaticUrl() {
    return staticUrl;
  }

  public final int getDuration() {
    return duration;
  }

  public final int getSort() {
    return sort;
  }

  public final int getTemplateId() {
    return templateId;
  }

  public final String getName() {
    return name;
  }

  /**
   * 依次取 primaryUrl、videoUrl、coverUrl 中第一个非空值，都为空时返回空串
   */
  public final String getPreviewUrl() {
    // With primaryUrl empty and videoUrl v.mp4 this gives v.mp4; with all three null it gives an
    // empty string, so callers never get null.
    String tempUrl = (primaryUrl == null || primaryUrl.length() == 0) ? videoUrl : primaryUrl;
    tempUrl = (tempUrl == null || tempUrl.length() == 0) ? coverUrl : tempUrl;
    tempUrl = (tempUrl == null || tempUrl.length() == 0) ? "" : tempUrl;
    return tempUrl;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns at once; a null or non-VideoTemplate argument fails the instanceof
    // test and gives false.
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoTemplate)) {
      return false;
    }
    VideoTemplate other = (VideoTemplate) o;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null name
    // matches only a null name.
    if (!Intrinsics.areEqual(name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(description, other.description)) {
      return false;
    }
    // Primitive fields compare directly; the int flags isPayed, isHot, isNew and isWatermark
    // compare as raw numbers, not as booleans, so 1 and 2 differ.
    if (templateId != other.templateId) {
      return false;
    }
    if (!Intrinsics.areEqual(recommendId, other.recommendId)) {
      return false;
    }
    if (!Intrinsics.areEqual(staticUrl, other.staticUrl)) {
      return false;
    }
    if (width != other.width) {
      return false;
    }
    if (height != other.height) {
      return false;
    }
    // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches
    // Double.hashCode below, so equal templates hash alike.
    if (Double.compare(ratio, other.ratio) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(coverUrl, other.coverUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(dynamicUrl, other.dynamicUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(videoUrl, other.videoUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(primaryUrl, other.primaryUrl)) {
      return false;
    }
    if (duration != other.duration) {
      return false;
    }
    if (sort != other.sort) {
      return false;
    }
    if (isPayed != other.isPayed) {
      return false;
    }
    if (isHot != other.isHot) {
      return false;
    }
    if (isNew != other.isNew) {
      return false;
    }
    if (isWatermark != other.isWatermark) {
      return false;
    }
    if (!Intrinsics.areEqual(goodsId, other.goodsId)) {
      return false;
    }
    if (!Intrinsics.areEqual(tagIds, other.tagIds)) {
      return false;
    }
    if (!Intrinsics.areEqual(author, other.author)) {
      return false;
    }
    if (!Intrinsics.areEqual(thirdpartyActivityId, other.thirdpartyActivityId)) {
      return false;
    }
    if (!Intrinsics.areEqual(thirdpartyTemplateId, other.thirdpartyTemplateId)) {
      return false;
    }
    // Reached only after every one of the 23 fields above has matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the 23 fields in the same order as equals, multiplying by 31 each step. Null fields
    // add 0 through Objects.hashCode, and int overflow simply wraps, so two templates that are
    // equal under equals always get the same value.
    return (((((((((((((((((((((Objects.hashCode(name) * 31 + Objects.hashCode(description)) * 31
        + templateId) * 31 + Objects.hashCode(recommendId)) * 31
        + Objects.hashCode(staticUrl)) * 31 + width) * 31
        + height) * 31 + Double.hashCode(ratio)) * 31
        + Objects.hashCode(coverUrl)) * 31 + Objects.hashCode(dynamicUrl)) * 31
        + Objects.hashCode(videoUrl)) * 31 + Objects.hashCode(primaryUrl)) * 31
        + duration) * 31 + sort) * 31 + isPayed) * 31
        + isHot) * 31 + isNew) * 31 + isWatermark)
        * 31 + Objects.hashCode(goodsId)) * 31 + Objects.hashCode(tagIds)) * 31
        + Objects.hashCode(author)) * 31 + Objects.hashCode(thirdpartyActivityId)) * 31
        + Objects.hashCode(thirdpartyTemplateId);
  }

  @Override
  public String toString() {
    // Builds the text form as label and value pairs for the same 23 fields, with labels from
    // ChooserStrings.decode and a closing parenthesis at the end; null fields print as null.
    return ChooserStrings.decode("")
        + name
        + ChooserStrings.decode("")
        + description
        + ChooserStrings.decode("")
        + templateId
        + ChooserStrings.decode("")
        + recommendId
        + ChooserStrings.decode("")
        + staticUrl
        + ChooserStrings.decode("")
        + width
        + ChooserStrings.decode("")
        + height
        + ChooserStrings.decode("")
        + ratio
        + ChooserStrings.decode("")
        + coverUrl
        + ChooserStrings.decode("")
        + dynamicUrl
        + ChooserStrings.decode("")
        + videoUrl
        + ChooserStrings.decode("")
        + primaryUrl
        + ChooserStrings.decode("")
        + duration
        + ChooserStrings.decode("")
        + sort
        + ChooserStrings.decode("")
        + isPayed
        + ChooserStrings.decode("")
        + isHot
        + ChooserStrings.decode("")
        + isNew
        + ChooserStrings.decode("")
        + isWatermark
        + ChooserStrings.decode("")
        + goodsId
        + ChooserStrings.decode("")
        + tagIds
        + ChooserStrings.decode("")
        + author
        + ChooserStrings.decode("")
        + thirdpartyActivityId
        + ChooserStrings.decode("")
        + thirdpartyTemplateId + ")";
  }
}
