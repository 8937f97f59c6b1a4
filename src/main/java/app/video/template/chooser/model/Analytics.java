package app.video.template.chooser.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.video.template.chooser.ChooserStrings;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2;

public final class Analytics implements Serializable {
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
    String tempUrl = (primaryUrl == null || primaryUrl.length() == 0) ? videoUrl : primaryUrl;
    tempUrl = (tempUrl == null || tempUrl.length() == 0) ? coverUrl : tempUrl;
    tempUrl = (tempUrl == null || tempUrl.length() == 0) ? "" : tempUrl;
    return tempUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Analytics)) {
      return false;
    }
    Analytics other = (Analytics) o;
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(name, other.name)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(description, other.description)) {
      return false;
    }
    if (templateId != other.templateId) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(recommendId, other.recommendId)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(staticUrl, other.staticUrl)) {
      return false;
    }
    if (width != other.width) {
      return false;
    }
    if (height != other.height) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(ratio, other.ratio)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(coverUrl, other.coverUrl)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(dynamicUrl, other.dynamicUrl)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(videoUrl, other.videoUrl)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(primaryUrl, other.primaryUrl)) {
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
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(goodsId, other.goodsId)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(tagIds, other.tagIds)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(author, other.author)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(thirdpartyActivityId, other.thirdpartyActivityId)) {
      return false;
    }
    if (!u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(thirdpartyTemplateId, other.thirdpartyTemplateId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (((((((((((((((((((((name.hashCode() * 31 + description.hashCode()) * 31
        + templateId) * 31 + recommendId.hashCode()) * 31
        + staticUrl.hashCode()) * 31 + width) * 31
        + height) * 31 + Double.hashCode(ratio)) * 31
        + coverUrl.hashCode()) * 31 + dynamicUrl.hashCode()) * 31
        + videoUrl.hashCode()) * 31 + primaryUrl.hashCode()) * 31
        + duration) * 31 + sort) * 31 + isPayed) * 31
        + isHot) * 31 + isNew) * 31 + isWatermark)
        * 31 + goodsId.hashCode()) * 31 + tagIds.hashCode()) * 31
        + author.hashCode()) * 31 + thirdpartyActivityId.hashCode()) * 31
        + thirdpartyTemplateId.hashCode();
  }

  @Override
  public String toString() {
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
