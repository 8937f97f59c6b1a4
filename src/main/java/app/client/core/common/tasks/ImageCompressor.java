/*
 * Turns local image files into downscaled, orientation-corrected JPEG copies and sends them, or
 * plain form values, to server endpoints built from SettingsLookup.baseUrl() plus keyed path
 * suffixes. Each request method hands ApiClient a URL, the path of the file to send or an empty
 * string, a lambda that builds the parameter map only when called, and a parser that reaches
 * parseId, parseSlotList, parseTagList or parseLinkList through the static access$ bridges on the
 * shared instance. compress and compressSmall store their output at the path from normalizePath,
 * so repeated uploads of one source reuse a single file.
 */
package app.client.core.common.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.client.core.ui.order.ExifOrientation;
import app.client.core.common.files.CacheFiles;
import app.client.core.common.stream.AdList;
import app.client.core.common.stream.RequestListener;
import app.client.core.common.stream.ApiClient;
import app.client.core.common.stream.ApiException;
import app.settings.lookup.SettingsLookup;
import app.client.core.common.AdRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import support.context.app.AppContext;

/**
 * Holds no per-object state; every method reads only its arguments and the static fields, which is
 * why the parser lambdas can all route through the one static instance.
 */
public final class ImageCompressor {

    /**
     * Endpoint suffixes appended to SettingsLookup.baseUrl() at request time; AdRequest.keyOf is
     * called for them only once, while the class is initialised.
     */
    public static final String UPLOAD_PATH;
    public static final String LINK_PATH;
    public static final String SLOT_PATH;
    public static final String TAG_PATH;
    public static final String LINK_RECT_PATH;
    public static final String LINK_ARRAY_PATH;
    public static final String FORM_PATH;
    public static final String SUBMIT_PATH;
    public static final String INDEX_PATH;
    public static final String LIST_PATH;
    /**
     * Shared object that every parser lambda below calls through the access$ bridges.
     */
    public static final ImageCompressor instance;

    static {
        AdRequest.keyOf("");
        AdRequest.keyOf("");
        UPLOAD_PATH = AdRequest.keyOf("");
        LINK_PATH = AdRequest.keyOf("");
        SLOT_PATH = AdRequest.keyOf("");
        TAG_PATH = AdRequest.keyOf("");
        LINK_RECT_PATH = AdRequest.keyOf("");
        LINK_ARRAY_PATH = AdRequest.keyOf("");
        AdRequest.keyOf("");
        FORM_PATH = AdRequest.keyOf("");
        SUBMIT_PATH = AdRequest.keyOf("");
        INDEX_PATH = AdRequest.keyOf("");
        LIST_PATH = AdRequest.keyOf("");
        AdRequest.keyOf("");
        // Created last in the static block, after every path field has been assigned, so no call
        // made through the instance can meet an unset path.
        instance = new ImageCompressor();
    }

    // Accessors used by the response parsers
    public static final AdList<AdTag> access$parseTagList(ImageCompressor compressor, Object data) {
        return compressor.parseTagList(data);
    }

    // Default-argument entry points: bits of mask mark the arguments to default
    public static String uploadItems$default(ImageCompressor compressor, List items, String path,
            RequestListener listener, int limit, boolean safe, int mask, Object unused) throws ApiException {
        // Example: mask 0x14 has bits 4 and 0x10 set, so the call goes out with a null listener
        // and safe forced to true; items, path and limit always pass through as given, and the
        // trailing Object is never read.
        return compressor.uploadItems(items, path,
                (mask & 4) != 0 ? null : listener, limit, (mask & 0x10) != 0 ? true : safe);
    }

    public static String uploadList$default(ImageCompressor compressor, List items, String path,
            RequestListener listener, int limit, boolean safe, int mask, Object unused) throws ApiException {
        // Same bit layout as uploadItems$default: bit 4 clears the listener, bit 0x10 forces safe
        // to true, and other bits have no effect.
        return compressor.uploadList(items, path,
                (mask & 4) != 0 ? null : listener, limit, (mask & 0x10) != 0 ? true : safe);
    }

    public static AdList fetchSlots$default(ImageCompressor compressor, String path, RequestListener listener,
            boolean check, int limit, int mask, Object unused) throws ApiException {
        // Here the bits differ: bit 2 clears the listener and bit 4 forces check to false, so mask
        // 6 uploads through compress rather than compressSmall and with no listener.
        return compressor.fetchSlots(path,
                (mask & 2) != 0 ? null : listener, (mask & 4) != 0 ? false : check, limit);
    }

    public static final AdList<AdLink> access$parseLinkList(ImageCompressor compressor, Object data) {
        return compressor.parseLinkList(data);
    }

    public static final AdList<AdSlot> access$parseSlotList(ImageCompressor compressor, Object data, int width,
            int height) {
        // Width and height are only the fallback slot size; parseSlotList replaces them when the
        // response carries both sizes as positive numbers.
        return compressor.parseSlotList(data, width, height);
    }

    public static String uploadForType$default(ImageCompressor compressor, String type, String path,
            RequestListener listener, int limit, boolean safe, int mask, Object unused) throws ApiException {
        // Same masks as uploadItems$default; with bit 0x10 set, the file at path is compressed
        // before it is uploaded.
        return compressor.uploadForType(type, path,
                (mask & 4) != 0 ? null : listener, limit, (mask & 0x10) != 0 ? true : safe);
    }

    public static final String access$parseId(ImageCompressor compressor, Object data) {
        return compressor.parseId(data);
    }

    /**
     * Posts eight values to FORM_PATH with an empty file argument and no listener; the int type is
     * boxed into the map as an Integer, and the reply goes through parseId, so a reply that is not
     * a JSON object yields an empty id.
     */
    public final String submitForm(String value, String text, String detail, int type, String label, String extra,
            String source, String remark) throws ApiException {
        return (String) ApiClient.submit(Intrinsics.stringPlus(SettingsLookup.baseUrl(), FORM_PATH),
                "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), value);
                    params.put(AdRequest.keyOf(""), text);
                    params.put(AdRequest.keyOf(""), detail);
                    params.put(AdRequest.keyOf(""), type);
                    params.put(AdRequest.keyOf(""), label);
                    params.put(AdRequest.keyOf(""), extra);
                    params.put(AdRequest.keyOf(""), source);
                    params.put(AdRequest.keyOf(""), remark);
                    return params;
                },
                null,
                null,
                data -> access$parseId(instance, data),
                false,
                16,
                null
        );
    }

    /**
     * 生成压缩后目标文件的路径。
     */
    public final String normalizePath(final String path) {
        // Null or whitespace-only input yields an empty string instead of a target path.
        if (path == null || StringsKt.isBlank(path)) {
            return "";
        }
        // Searches backward from the last character for the keyed separator and keeps everything
        // before it; the path must contain that separator, because a -1 index would make substring
        // throw StringIndexOutOfBoundsException.
        final String base = path.substring(0, StringsKt.lastIndexOf(path, AdRequest.keyOf(""), StringsKt.getLastIndex(path), false));
        Intrinsics.checkNotNullExpressionValue(base, AdRequest.keyOf(""));
        // The keyed suffix is added to that base, so the target depends only on the source path;
        // compress and compressSmall both call this and therefore share one target file per
        // source.
        return Intrinsics.stringPlus(base, AdRequest.keyOf(""));
    }

    public final String parseId(final Object data) {
        if (data instanceof JSONObject) {
            // optString gives an empty string for an absent key, so the result is never null; a
            // reply that is not a JSONObject also gives an empty string.
            return ((JSONObject) data).optString(AdRequest.keyOf(""));
        } else {
            return "";
        }
    }

    /**
     * Chooses a power-of-two decode sample size that brings the longer side down to about 2000px
     * or less; anything up to 2000 keeps 1, and 3000x2500 falls in the band above 2000 and up to
     * 4000, giving 2.
     */
    public final int sampleSizeFor(int width, int height) {
        // Odd sides are rounded up by one before banding, so 4001x3000 becomes 4002, lands in the
        // band above 4000 and up to 8000, and gets 4, while 1999 becomes 2000 and still maps to 1.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int source = Math.max(width, height);
        int scale = 1;
        if (source > 2000) {
            if (source <= 4000) {
                scale = 2;
            } else if (source <= 8000) {
                scale = 4;
            } else if (source <= 16000) {
                scale = 8;
            } else if (source <= 32000) {
                scale = 16;
            } else if (source <= 64000) {
                scale = 32;
            } else if (source <= 128000) {
                scale = 64;
            } else {
                // Past 128000 the loop finds the smallest power of two, from 2^6 upward, not below
                // ceil(source/2000): source 130000 gives 65, which exceeds 64, so n becomes 7 and
                // the scale is 128.
                int n = 6;
                double result = Math.ceil(source * 1.0d / 2000);
                while (result > Math.pow(2, n)) {
                    n++;
                }
                scale = (int) Math.pow(2, n);
            }
        }
        return scale;
    }

    public final Bitmap rotateBitmap(final Bitmap bitmap, float degrees) {
        try {
            final Matrix matrix = new Matrix();
            // postRotate turns the matrix about the origin, and createBitmap fits the whole
            // rotated content, so 90 or 270 degrees swap the width and height of the result.
            matrix.postRotate(degrees);
            final Bitmap target = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (target == null) {
                return bitmap;
            }
            // createBitmap may hand back the very object it was given, for instance when no change
            // is needed, so the source is recycled only when a distinct bitmap came back;
            // recycling in the other case would hand the caller a dead bitmap.
            if (!Intrinsics.areEqual(target, bitmap)) {
                bitmap.recycle();
            }
            return target;
        } catch (Exception e) {
            return bitmap;
        }
    }

    // Picks the endpoint by the type code, then uploads with the compressed file when safe is set
    public final String uploadForType(final String type, final String path, final RequestListener listener,
            final int limit, final boolean safe) throws ApiException {
        String src;
        // Matches by hashCode first, then confirms with equals, because different strings can
        // share a hash; a type with any other hash falls to the default endpoint, and type must be
        // non-null since hashCode is called on it directly.
        switch (type.hashCode()) {
            case 49:
                if (!type.equals(AdRequest.keyOf(""))) {
                    src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                    break;
                }
                src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                break;
            case 50:
                if (!type.equals(AdRequest.keyOf(""))) {
                    src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                    break;
                }
                src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                break;
            case 51:
                if (!type.equals(AdRequest.keyOf(""))) {
                    src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                    break;
                }
                src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                break;
            default:
                src = Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf(""));
                break;
        }
        // When safe is false, nothing is compressed and an empty file argument is sent, while path
        // still travels in params; safe also goes to submit as its boolean flag.
        return (String) ApiClient.submit(
                src,
                safe ? compress(path) : "",
                () -> {
                    // The map is built inside a supplier, so it is filled only when ApiClient
                    // calls it, from the captured final arguments.
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), limit);
                    params.put(AdRequest.keyOf(""), safe);
                    params.put(AdRequest.keyOf(""), path);
                    return params;
                },
                listener,
                null,
                data -> access$parseId(instance, data),
                safe,
                16,
                null
        );
    }

    /**
     * Uses the same banding as sampleSizeFor, with 1024 as the base: 1500x800 gives 2, 3000x2000
     * gives 4, and an odd 2049 rounds up to 2050, which lands in the band above 2048 and up to
     * 4096, giving 4.
     */
    public final int sampleSizeSmall(int width, int height) {
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int source = Math.max(width, height);
        int scale = 1;
        if (source > 1024) {
            if (source <= 2048) {
                scale = 2;
            } else if (source <= 4096) {
                scale = 4;
            } else if (source <= 8192) {
                scale = 8;
            } else if (source <= 16384) {
                scale = 16;
            } else if (source <= 32768) {
                scale = 32;
            } else if (source <= 65536) {
                scale = 64;
            } else {
                // Past 65536 the smallest power of two from 2^6 upward not below ceil(source/1024)
                // is used: 70000/1024 is 68.4, which rounds up to 69, above 64, so the result is
                // 128.
                int n = 6;
                double result = Math.ceil(source * 1.0d / 1024);
                while (result > Math.pow(2, n)) {
                    n++;
                }
                scale = (int) Math.pow(2, n);
            }

        }
        return scale;
    }

    public final String uploadList(final List<Integer> items, final String path, final RequestListener listener,
            final int limit, final boolean safe) throws ApiException {
        // Always compresses the file at path with the 2000px rule, unlike uploadItems, where
        // compression depends on safe; items goes into params as the List object itself.
        return (String) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), LIST_PATH),
                compress(path),
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), limit);
                    params.put(AdRequest.keyOf(""), items);
                    params.put(AdRequest.keyOf(""), safe);
                    params.put(AdRequest.keyOf(""), path);
                    return params;
                },
                listener,
                null,
                data -> access$parseId(instance, data),
                safe,
                16,
                null
        );
    }

    public final AdList<AdLink> fetchLinkArray(final String web, final String mob, final String book,
            final JSONArray list, final int index) throws ApiException {
        // Sends five values to LINK_ARRAY_PATH with no file and no listener, and parses the reply
        // as links; the JSONArray is placed in params as it is.
        return (AdList<AdLink>) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), LINK_ARRAY_PATH),
                "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), index);
                    params.put(AdRequest.keyOf(""), book);
                    params.put(AdRequest.keyOf(""), list);
                    params.put(AdRequest.keyOf(""), web);
                    params.put(AdRequest.keyOf(""), mob);
                    return params;
                },
                null,
                null,
                data -> access$parseLinkList(instance, data),
                false,
                16,
                null
        );
    }

    /**
     * Returns src unchanged when neither side exceeds 2000. Otherwise it returns a new bitmap
     * whose longer side is 2000 with the aspect ratio kept, writes a quality-75 JPEG of it to a
     * new cache file, and recycles src. Example: 4000x3000 gives r 1.333 and a 2000x1500 result,
     * and 1000x3000 gives r 0.333 and 666x2000 because the int cast truncates.
     */
    public final Bitmap scaleInPlace(Bitmap src) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream outputStream = null;
        Bitmap target = null;
        try {
            int w = src.getWidth();
            int h = src.getHeight();

            //如果目标图小于制定的边界，则不对原图进行缩放
            int DEFAULT_SIZE = 2000;
            // When this branch returns, the finally block still runs, but both streams are still
            // null, so nothing is closed.
            if (w <= DEFAULT_SIZE && h <= DEFAULT_SIZE) {
                target = src;
                return src;
            }

            //需要缩放
            float r = w * 1.0f / h;
            // Only equal sides give r exactly 1; any other ratio takes one of the two branches
            // below, which keep the longer side at 2000.
            if (r == 1) {
                target = Bitmap.createScaledBitmap(src, DEFAULT_SIZE, DEFAULT_SIZE, true);
            } else if (r > 1) {
                target = Bitmap.createScaledBitmap(src, DEFAULT_SIZE, (int) (DEFAULT_SIZE / r), true);
            } else {
                target = Bitmap.createScaledBitmap(src, (int) (DEFAULT_SIZE * r), DEFAULT_SIZE, true);
            }

            //保存到磁盘
            String newPath = CacheFiles.newFilePath(AppContext.getContext(), AdRequest.keyOf(""));
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Encodes into memory first, so the file is opened only after compression has
            // succeeded.
            target.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);

            outputStream = new FileOutputStream(new File(newPath));
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();

            outputStream.close();
            byteArrayOutputStream.close();
            // src is recycled only after the write has succeeded; if anything above throws, the
            // caller still owns a usable src and gets null back.
            src.recycle();
        } catch (Exception ignore) {
            // A failure after createScaledBitmap drops the reference to the scaled copy; null is
            // the only failure signal the caller receives.
            target = null;
        } finally {

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }

            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return target;
    }

    public final AdList<AdSlot> parseSlotList(final Object data, int width, int height) {
        AdList<AdSlot> slots = new AdList<>();

        // A reply that is not a JSONObject, or one without the item array, yields an empty AdList
        // on which submit was never called.
        if (!(data instanceof JSONObject)) {
            return slots;
        }

        JSONObject dataObj = (JSONObject) data;

        JSONArray itemsArr = dataObj.optJSONArray(AdRequest.keyOf(""));
        if (itemsArr == null) {
            return slots;
        }

        // The resize object, the params object and the two top-level strings are read once here
        // and shared by every slot built below.
        JSONObject resizeObj = dataObj.optJSONObject(AdRequest.keyOf(""));
        String xid = dataObj.optString(AdRequest.keyOf(""));
        JSONObject paramsObj = dataObj.optJSONObject(AdRequest.keyOf(""));
        String pid = dataObj.optString(AdRequest.keyOf(""));

        // Sizes from the response override the given ones only when both are positive
        if (resizeObj != null) {
            int w = resizeObj.optInt(AdRequest.keyOf(""));
            int h = resizeObj.optInt(AdRequest.keyOf(""));
            // Example: resize values w 800 and h 600 replace both sizes, while w 800 and h 0 keep
            // the given width and height, because both lines test the same pair of values.
            height = w <= 0 || h <= 0 ? height : h;
            width = w > 0 && h > 0 ? w : width;
        }

        // When the params object is absent, every one of the eight AdParams fields is null; when
        // it is present, missing keys give empty strings from optString.
        AdParams params = new AdParams(
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")),
                paramsObj == null ? null : paramsObj.optString(AdRequest.keyOf("")));

        ArrayList<AdSlot> list = new ArrayList<>();

        int itemCount = itemsArr.length();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                JSONObject itemObj = itemsArr.optJSONObject(i);
                if (itemObj == null) {
                    continue;
                }

                JSONObject wrapObj = itemObj.optJSONObject(AdRequest.keyOf(""));
                // A missing wrap object becomes an AdRect built from four zeros rather than null,
                // so every slot carries a rectangle.
                AdRect wrap = wrapObj != null ? new AdRect(
                        wrapObj.optInt(AdRequest.keyOf("")),
                        wrapObj.optInt(AdRequest.keyOf("")),
                        wrapObj.optInt(AdRequest.keyOf("")),
                        wrapObj.optInt(AdRequest.keyOf(""))) : new AdRect(0, 0, 0, 0);

                // Missing int fields read as 0 and missing strings as empty; width and height are
                // the possibly overridden sizes and are the same for every slot.
                AdSlot slot = new AdSlot(
                        itemObj.optInt(AdRequest.keyOf("")),
                        itemObj.optString(AdRequest.keyOf("")),
                        itemObj.optInt(AdRequest.keyOf("")),
                        itemObj.optInt(AdRequest.keyOf("")),
                        itemObj.optInt(AdRequest.keyOf("")),
                        itemObj.optString(AdRequest.keyOf("")),
                        wrap,
                        width,
                        height,
                        xid,
                        itemObj.optString(AdRequest.keyOf("")),
                        params,
                        pid);
                list.add(slot);
            }
        }

        // The finished list is handed over in one submit call after the loop, so the AdList never
        // receives a partial set.
        slots.submit(list);

        return slots;
    }

    public final AdList<AdTag> parseTagList(final Object data) {
        // Works the same way as parseLinkList: each object entry becomes an AdTag built from two
        // of its strings plus the top-level string shared by all tags, and an unusable reply
        // yields an empty, unsubmitted AdList.
        AdList<AdTag> tags = new AdList<>();

        if (!(data instanceof JSONObject)) {
            return tags;
        }

        JSONObject dataObj = (JSONObject) data;

        JSONArray tagsArr = dataObj.optJSONArray(AdRequest.keyOf(""));
        if (tagsArr == null) {
            return tags;
        }

        String gearKey = dataObj.optString(AdRequest.keyOf(""));

        ArrayList<AdTag> list = new ArrayList<>();

        int itemCount = tagsArr.length();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                JSONObject itemObj = tagsArr.optJSONObject(i);
                if (itemObj == null) {
                    continue;
                }
                AdTag tag = new AdTag(itemObj.optString(AdRequest.keyOf("")),
                        itemObj.optString(AdRequest.keyOf("")), gearKey);
                list.add(tag);
            }
        }

        tags.submit(list);

        return tags;
    }

    public final String uploadListAt(final int index, final String path, final RequestListener listener,
            final boolean safe) throws ApiException {
        // Posts to LIST_PATH like uploadList, but sends an index instead of items and limit; the
        // file is always compressed with the 2000px rule.
        return (String) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), LIST_PATH),
                compress(path),
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), safe);
                    params.put(AdRequest.keyOf(""), path);
                    params.put(AdRequest.keyOf(""), index);
                    return params;
                },
                listener,
                null,
                data -> access$parseId(instance, data),
                safe,
                16,
                null
        );
    }

    public final AdList<AdTag> fetchTags(final String web, final String mob, final String book, final String extra,
            final JSONArray list, final int index) throws ApiException {
        // Sends six values to TAG_PATH with no file and no listener; the JSONArray goes into
        // params unchanged, and the reply becomes an AdList of tags.
        return (AdList<AdTag>) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), TAG_PATH),
                "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), index);
                    params.put(AdRequest.keyOf(""), extra);
                    params.put(AdRequest.keyOf(""), mob);
                    params.put(AdRequest.keyOf(""), book);
                    params.put(AdRequest.keyOf(""), web);
                    params.put(AdRequest.keyOf(""), list);
                    return params;
                },
                null,
                null,
                data -> access$parseTagList(instance, data),
                false,
                16,
                null
        );
    }

    public final String uploadItems(final List<Integer> items, final String path,
            final RequestListener listener, final int limit, final boolean safe) throws ApiException {
        // The endpoint suffix is keyed per call here rather than taken from a static field;
        // compression happens only when safe is true, otherwise an empty file argument is sent.
        return (String) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), AdRequest.keyOf("")),
                safe ? compress(path) : "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), limit);
                    params.put(AdRequest.keyOf(""), items);
                    params.put(AdRequest.keyOf(""), safe);
                    params.put(AdRequest.keyOf(""), path);
                    return params;
                },
                listener,
                null,
                data -> access$parseId(instance, data),
                safe,
                16,
                null
        );
    }

    public final String uploadIndexed(final int index, final String path, final RequestListener listener,
            final boolean safe) throws ApiException {
        // Takes the same inputs as uploadListAt but is aimed at INDEX_PATH, with the file always
        // compressed by the 2000px rule.
        return (String) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), INDEX_PATH),
                compress(path),
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), safe);
                    params.put(AdRequest.keyOf(""), path);
                    params.put(AdRequest.keyOf(""), index);
                    return params;
                },
                listener,
                null,
                data -> access$parseId(instance, data),
                safe,
                16,
                null
        );
    }

    public final AdList<AdLink> parseLinkList(final Object data) {
        AdList<AdLink> links = new AdList<>();

        if (!(data instanceof JSONObject)) {
            return links;
        }

        JSONObject dataObj = (JSONObject) data;

        JSONArray tagsArr = dataObj.optJSONArray(AdRequest.keyOf(""));
        if (tagsArr == null) {
            return links;
        }

        String gearKey = dataObj.optString(AdRequest.keyOf(""));

        ArrayList<AdLink> list = new ArrayList<>();

        int itemCount = tagsArr.length();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                JSONObject itemObj = tagsArr.optJSONObject(i);
                if (itemObj == null) {
                    continue;
                }
                // Each link takes a string and an int from its entry, the int reading 0 when
                // absent, plus the top-level string shared by every link.
                AdLink tag = new AdLink(itemObj.optString(AdRequest.keyOf("")), itemObj.optInt(AdRequest.keyOf("")), gearKey);
                list.add(tag);
            }
        }

        links.submit(list);

        return links;
    }

    // Uploads the image (compressed to 1024 when check is set, else to 2000) and parses the slots,
    // using the original image bounds as the default slot size
    public final AdList<AdSlot> fetchSlots(final String path, final RequestListener listener, final boolean check,
            final int limit) throws ApiException {
        // check selects the 1024px, 1MB rule of compressSmall. Either call returns the original
        // path when the source is missing, too small to need compression or impossible to decode,
        // so compressed may name the untouched source.
        String compressed = check ? compressSmall(path) : compress(path);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only bounds are read here, from the file actually sent; if decoding fails, Android sets
        // outWidth and outHeight to -1, and those become the fallback slot size.
        BitmapFactory.decodeFile(compressed, options);

        return (AdList<AdSlot>) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), SLOT_PATH),
                compressed,
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), limit);
                    params.put(AdRequest.keyOf(""), check);
                    return params;
                },
                listener,
                null,
                data -> access$parseSlotList(instance, data, options.outWidth, options.outHeight),
                false,
                80,
                null
        );
    }

    public final String upload(final String path, final RequestListener listener, final int limit,
            final boolean alternate, final boolean safe) throws ApiException {
        // The URL is the base plus UPLOAD_PATH plus one of two keyed suffixes chosen by alternate;
        // both compression and the submit flag follow safe.
        return (String) ApiClient.submit(
                new StringBuilder()
                        .append(SettingsLookup.baseUrl())
                        .append(UPLOAD_PATH)
                        .append(AdRequest.keyOf(alternate ? "" : ""))
                        .toString(),
                safe ? compress(path) : "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), limit);
                    params.put(AdRequest.keyOf(""), safe);
                    params.put(AdRequest.keyOf(""), path);
                    return params;
                },
                listener,
                null,
                data -> access$parseId(instance, data),
                safe,
                16,
                null
        );
    }

    public final AdList<AdLink> fetchLinks(final String path, final int index) throws ApiException {
        // ApiClient.fetch takes no file, listener or flag; the request sends the index and path to
        // LINK_PATH, and the reply is parsed as links.
        return ApiClient.fetch(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), LINK_PATH),
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), index);
                    params.put(AdRequest.keyOf(""), path);
                    return params;
                },
                data -> access$parseLinkList(instance, data)
        );
    }

    /**
     * 压缩图片大小到2000
     */
    public final String compress(String path) {
        //对于不存在的图片，则直接返回原样图片地址，由原始调用者去做错误处理。
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }

        //已经存在转换后的文件，则直接返回新的地址
        final String newPath = normalizePath(path);
        final File newFile = new File(newPath);
        if (newFile.exists()) {
            return newPath;
        }

        //---先判断源文件，如果文件大小不大于5MB，并且图片宽高都不大于2000px则不压缩
        BitmapFactory.Options options = new BitmapFactory.Options();
        //inJustDecodeBounds为true的时候，不会加载图片
        options.inJustDecodeBounds = true;
        //读取图片长宽信息，注意，此时options.outXXX已被赋值
        BitmapFactory.decodeFile(path, options);

        //---如果文件大小大于5MB，或者图片宽度/高度大于2000，则压缩图片
        float fileSize = file.length() / 1024f / 1024f;
        // Example: a 3000x2000 file of 2MB passes on width, so the full decode below samples by
        // sampleSizeFor, giving 2. A 1500x1000 file of 1MB passes no test, so inJustDecodeBounds
        // stays true, the next decodeFile returns null, and the original path comes back without a
        // target file being written.
        if (options.outWidth > 2000 || options.outHeight > 2000 || fileSize > 5) {
            //此时需要加载图片(inJustDecodeBounds为true的时候，不会加载图片)
            options.inJustDecodeBounds = false;
            //设置采样率
            options.inSampleSize = sampleSizeFor(options.outWidth, options.outHeight);
        }

        //---旋转图片矫正角度
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream outputStream = null;
        try {
            // With inSampleSize n the decoder returns about 1/n of each side, so 4002x3000 at a
            // size of 4 becomes roughly 1000x750.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            // Only a MIME type equal to one of the two keyed values gets an angle from
            // ExifOrientation.rotationDegrees; rotateBitmap may return a new object, so the
            // reference is replaced and the rotated bitmap is the one that gets encoded and
            // recycled.
            if (Intrinsics.areEqual(options.outMimeType, AdRequest.keyOf(""))
                    || Intrinsics.areEqual(options.outMimeType, AdRequest.keyOf(""))) {
                int orientation = ExifOrientation.rotationDegrees(path);
                bitmap = rotateBitmap(bitmap, orientation * 1.0f);
            }

            //--压缩图片质量

            //使用75%比例压缩图片
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 75 is applied once, with no size check afterwards, unlike the stepping loop
            // in compressSmall.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);

            // The target file is created only after encoding into memory has succeeded; if the
            // write then throws, the catch below removes it.
            outputStream = new FileOutputStream(newFile);
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();

            byteArrayOutputStream.close();
            bitmap.recycle();
        } catch (Exception ignore) {
            // a file cut short would be taken as done by the next call
            newFile.delete();
            return path;
        } finally {

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }

            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        // Reached only when a bitmap was decoded and written, so newPath names a file that now
        // exists.
        return newPath;
    }

    public final AdList<AdLink> fetchLinksInRect(final String web, final String mob, final String book,
            final AdRect rect, final int index, final String note, final String extra) throws ApiException {
        // Sends seven values to LINK_RECT_PATH, including the AdRect object itself, with no file
        // and no listener, and parses the reply as links.
        return (AdList<AdLink>) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), LINK_RECT_PATH),
                "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), index);
                    params.put(AdRequest.keyOf(""), book);
                    params.put(AdRequest.keyOf(""), mob);
                    params.put(AdRequest.keyOf(""), web);
                    params.put(AdRequest.keyOf(""), note);
                    params.put(AdRequest.keyOf(""), extra);
                    params.put(AdRequest.keyOf(""), rect);
                    return params;
                },
                null,
                null,
                data -> access$parseLinkList(instance, data),
                false,
                16,
                null
        );
    }

    public final AdList<AdLink> fetchLinksFor(final String path) throws ApiException {
        // Uses the same endpoint and parser as fetchLinks, but only path goes into params.
        return ApiClient.fetch(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), LINK_PATH),
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), path);
                    return params;
                },
                data -> access$parseLinkList(instance, data)
        );
    }

    /**
     * 压缩图片大小到1024
     */
    @VisibleForTesting
    public final String compressSmall(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }

        //已经存在转换后的文件，则直接返回新的地址
        final String newPath = normalizePath(path);
        // Uses the same target path as compress, so a 2000px result that compress has already
        // written is returned here unchanged, and the reverse also holds.
        final File newFile = new File(newPath);
        if (newFile.exists()) {
            return newPath;
        }

        //---先判断源文件，如果文件大小不大于1MB，并且图片宽高都不大于1024px则不压缩
        BitmapFactory.Options options = new BitmapFactory.Options();
        //inJustDecodeBounds为true的时候，不会加载图片
        options.inJustDecodeBounds = true;
        //读取图片长宽信息，注意，此时options.outXXX已被赋值
        BitmapFactory.decodeFile(path, options);

        //---如果文件大小大于1MB，或者图片宽度/高度大于1024，则压缩图片
        float fileSize = file.length() / 1024f / 1024f;
        // The thresholds are 1024px per side or 1MB; a 900x900 file of 0.5MB keeps bounds-only
        // decoding, so the decode below returns null and the original path is returned.
        if (options.outWidth > 1024 || options.outHeight > 1024 || fileSize > 1) {
            //此时需要加载图片
            options.inJustDecodeBounds = false;

            //设置采样率
            options.inSampleSize = sampleSizeSmall(options.outWidth, options.outHeight);
        }

        //---旋转图片矫正角度
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream outputStream = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            if (Intrinsics.areEqual(options.outMimeType, AdRequest.keyOf(""))
                    || Intrinsics.areEqual(options.outMimeType, AdRequest.keyOf(""))) {
                int orientation = ExifOrientation.rotationDegrees(path);
                bitmap = rotateBitmap(bitmap, orientation * 1.0f);
            }

            //--压缩图片质量
            //首先尝试使用90%比例压缩图片
            int q = 90;
            byteArrayOutputStream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, q, byteArrayOutputStream);
            //判断压缩后是否还大于1MB，每次降低10%，最低到20%
            for (q = 80; byteArrayOutputStream.toByteArray().length > 1024 * 1024 && q != 10; q -= 10) {
                //必须要先重置
                byteArrayOutputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, q, byteArrayOutputStream);
            }

            outputStream = new FileOutputStream(newFile);
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();

            byteArrayOutputStream.close();
            bitmap.recycle();
        } catch (Exception ignore) {
            // a file cut short would be taken as done by the next call
            newFile.delete();
            return path;
        } finally {

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }

            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        return newPath;
    }

    public final String submitValues(final String web, final String mob, final String book, final int index)
            throws ApiException {
        // Posts three strings and an index to SUBMIT_PATH with no file and no listener, and
        // returns the id that parseId reads from the reply.
        return (String) ApiClient.submit(
                Intrinsics.stringPlus(SettingsLookup.baseUrl(), SUBMIT_PATH),
                "",
                () -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(AdRequest.keyOf(""), web);
                    params.put(AdRequest.keyOf(""), mob);
                    params.put(AdRequest.keyOf(""), book);
                    params.put(AdRequest.keyOf(""), index);
                    return params;
                },
                null,
                null,
                data -> access$parseId(instance, data),
                false,
                16,
                null
        );
    }
}
