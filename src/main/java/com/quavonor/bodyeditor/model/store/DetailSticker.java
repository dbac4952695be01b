/*
 * Gson binding for one pack in the sticker feed's "list" array, with a boxed or String field per
 * JSON key and plain getters and setters. RetrofitClient builds its converter with
 * GsonConverterFactory.create(), whose default Gson ignores @Expose, so every field here is bound
 * whether or not it is annotated. Only the string in @SerializedName ties a field to its key: a
 * Java field may be renamed freely, but changing the string stops the value arriving. Keys this
 * class lacks are skipped, and keys the JSON lacks leave the field null.
 */
package com.quavonor.bodyeditor.model.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailSticker {

    /**
     * Text kept exactly as sent, and null when the key is missing.
     */
    @SerializedName("bundleId")
    @Expose
    private String bundleId;
    /**
     * The JSON key begins with uppercase "IAP". The accessors keep that form as getIAPItemId and
     * setIAPItemId.
     */
    @SerializedName("IAPItemId")
    @Expose
    private String iAPItemId;
    /**
     * Boxed, so a missing "id" reads as null. A value Gson cannot read as an int fails the whole
     * body, which Retrofit reports through onFailure.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Declared String while the other codes are Integer. Gson's string reader also accepts a JSON
     * number, so 3 arrives as "3".
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("payitems")
    @Expose
    private String payitems;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    /**
     * icon and iconValue are separate keys bound to separate fields; neither is derived from the
     * other here.
     */
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Stored as the raw string from the JSON; nothing here decodes or checks it.
     */
    @SerializedName("binaryData")
    @Expose
    private String binaryData;
    /**
     * mainCover, squareMainCover and longMainCover are nested objects with their own mappings.
     * Each is null when its key is absent.
     */
    @SerializedName("mainCover")
    @Expose
    private MainCover mainCover;
    /**
     * Colours here and in sloganBgColor are kept as the text sent; nothing in this class parses
     * them.
     */
    @SerializedName("previewBackgroundColor")
    @Expose
    private String previewBackgroundColor;
    /**
     * squareMainCover and longMainCover resolve to this package's empty classes, so Gson keeps
     * none of their contents. A value other than a JSON object or null fails the parse.
     */
    @SerializedName("squareMainCover")
    @Expose
    private SquareMainCover squareMainCover;
    /**
     * Declared Float, so the JSON value may be a fractional price.
     */
    @SerializedName("IAPPriceFloat")
    @Expose
    private Float iAPPriceFloat;
    @SerializedName("longMainCover")
    @Expose
    private LongMainCover longMainCover;
    @SerializedName("iconValue")
    @Expose
    private String iconValue;
    /**
     * The key "detailmages" must match the server JSON exactly as spelled. When the key is absent
     * the list stays null, and DetailActivity.getStore passes this list straight to addAll.
     */
    @SerializedName("detailmages")
    @Expose
    private List<DetailImage> detailImages = null;
    @SerializedName("detailDescription")
    @Expose
    private String detailDescription;
    /**
     * These numeric flags are boxed Integer, so a key missing from the JSON reads as null rather
     * than 0. Check for null before unboxing or comparing with ==.
     */
    @SerializedName("isNew")
    @Expose
    private Integer isNew;
    @SerializedName("isVip")
    @Expose
    private Integer isVip;
    @SerializedName("colorful")
    @Expose
    private Integer colorful;
    @SerializedName("unlockType")
    @Expose
    private Integer unlockType;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    /**
     * Integer like the flags above, so the same null rule applies to ver, blendMode, marketType
     * and materialType.
     */
    @SerializedName("ver")
    @Expose
    private Integer ver;
    @SerializedName("blendMode")
    @Expose
    private Integer blendMode;
    @SerializedName("sloganBgColor")
    @Expose
    private String sloganBgColor;
    @SerializedName("marketType")
    @Expose
    private Integer marketType;
    @SerializedName("materialType")
    @Expose
    private Integer materialType;
    /**
     * Stored as given; no URL form is checked.
     */
    @SerializedName("marketUrl")
    @Expose
    private String marketUrl;
    /**
     * Another boxed flag. A JSON true or false here fails the parse, because Gson's Integer reader
     * accepts only numbers or numeric strings.
     */
    @SerializedName("isLimitedFree")
    @Expose
    private Integer isLimitedFree;
    /**
     * Declared as List<Object>, so Gson fills it with its generic types: a LinkedTreeMap for each
     * JSON object, Double for numbers and String for text. Callers must cast each element.
     */
    @SerializedName("payInfo")
    @Expose
    private List<Object> payInfo = null;
    /**
     * All accessors below store and return values as given, with no validation, defaults or
     * copying.
     */
    public String getPreviewBackgroundColor() {
        return previewBackgroundColor;
    }

    public void setPreviewBackgroundColor(String previewBackgroundColor) {
        this.previewBackgroundColor = previewBackgroundColor;
    }

    /**
     * Unboxing the result into a float throws NullPointerException when the JSON had no
     * "IAPPriceFloat" key.
     */
    public Float getIAPPriceFloat() {
        return iAPPriceFloat;
    }

    /**
     * Also takes null, so a price cleared here reads back as null, not 0.
     */
    public void setIAPPriceFloat(Float iAPPriceFloat) {
        this.iAPPriceFloat = iAPPriceFloat;
    }
    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getIAPItemId() {
        return iAPItemId;
    }

    public void setIAPItemId(String iAPItemId) {
        this.iAPItemId = iAPItemId;
    }

    /**
     * Null when "id" was missing, so compare with equals, or check for null before unboxing.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayitems() {
        return payitems;
    }

    public void setPayitems(String payitems) {
        this.payitems = payitems;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBinaryData() {
        return binaryData;
    }

    public void setBinaryData(String binaryData) {
        this.binaryData = binaryData;
    }

    /**
     * Returns this package's MainCover, whose url getter comes from the home model's MainCover.
     */
    public MainCover getMainCover() {
        return mainCover;
    }

    public void setMainCover(MainCover mainCover) {
        this.mainCover = mainCover;
    }

    public SquareMainCover getSquareMainCover() {
        return squareMainCover;
    }

    public void setSquareMainCover(SquareMainCover squareMainCover) {
        this.squareMainCover = squareMainCover;
    }

    public LongMainCover getLongMainCover() {
        return longMainCover;
    }

    public void setLongMainCover(LongMainCover longMainCover) {
        this.longMainCover = longMainCover;
    }

    public String getIconValue() {
        return iconValue;
    }

    public void setIconValue(String iconValue) {
        this.iconValue = iconValue;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to the result also changes this object.
     */
    public List<DetailImage> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<DetailImage> detailImages) {
        this.detailImages = detailImages;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Integer getColorful() {
        return colorful;
    }

    public void setColorful(Integer colorful) {
        this.colorful = colorful;
    }

    public Integer getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(Integer unlockType) {
        this.unlockType = unlockType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getVer() {
        // Null when "ver" was absent, which is not the same as 0.
        return ver;
    }

    public void setVer(Integer ver) {
        this.ver = ver;
    }

    public Integer getBlendMode() {
        return blendMode;
    }

    public void setBlendMode(Integer blendMode) {
        this.blendMode = blendMode;
    }

    public String getSloganBgColor() {
        return sloganBgColor;
    }

    public void setSloganBgColor(String sloganBgColor) {
        this.sloganBgColor = sloganBgColor;
    }

    public Integer getMarketType() {
        return marketType;
    }

    public void setMarketType(Integer marketType) {
        this.marketType = marketType;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public Integer getIsLimitedFree() {
        return isLimitedFree;
    }

    public void setIsLimitedFree(Integer isLimitedFree) {
        this.isLimitedFree = isLimitedFree;
    }

    public List<Object> getPayInfo() {
        return payInfo;
    }

    /**
     * Takes any objects; nothing checks that the elements match what Gson would produce.
     */
    public void setPayInfo(List<Object> payInfo) {
        this.payInfo = payInfo;
    }
}
