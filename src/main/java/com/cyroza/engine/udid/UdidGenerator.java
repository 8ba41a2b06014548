/*
 * Builds and caches several device identifiers. One is a random UUID kept in an app-private file
 * and copied to a file under the external Android directory. Others are hashed or segmented forms
 * of the hardware serial, the device id and ANDROID_ID, plus a UID derived from the MAC address.
 * Each resolve method returns its static cache unless the cache is empty or holds its own ERR_
 * marker, so a failure is retried on the next call while a success stays fixed for the process.
 * The segmented forms insert random characters, so only the cache keeps them stable between calls,
 * and idMode selects the digest used by hashUdid.
 */
package com.cyroza.engine.udid;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyroza.engine.core.EngineContext;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.crypto.ChecksumCalc;
import com.cyroza.engine.util.crypto.Digest;
import com.cyroza.engine.util.crypto.Crc32Digest;
import com.cyroza.engine.util.crypto.Hex;
import com.cyroza.engine.util.DeviceInfo;
import com.cyroza.engine.util.FileUtil;
import com.cyroza.engine.util.IoUtil;
import com.cyroza.engine.util.StringUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * 设备ID（UDID）构建工具类。
 */
public final class UdidGenerator {

    /**
     * 用来标识android id生成的udid
     */
    private static final String ANDROID_UDID_PREF = "A";

    /**
     * 用来标识serial生成的udid
     */
    private static final String SERIAL_UDID_PREF = "B";

    /**
     * 用来标识deviceid生成的udid
     */
    private static final String DEVICEID_UDID_PREF = "C";

    /**
     * 用来标识deviceid分段生成的udid
     */
    private static final String DEVICEID_ORIGIN_UDID_PREF = "D";

    /**
     * 用来标识serial分段生成的udid
     */
    private static final String SERIAL_ORIGIN_UDID_PREF = "E";

    /**
     * 存储生成udid的隐藏文件
     */
    private static final String STORAGE_FILE_NAME = ".iacovnfld.";

    /**
     * 外部存储Android目录路径
     */
    public static final String droidFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android";

    /**
     * 维护各UDID缓存变量。
     */
    public static String randomIdCache = "";
    /**
     * Each of these caches holds either a computed id or its ERR_ marker; an empty value or the
     * marker makes the matching resolve method compute again.
     */
    public static String deviceHashCache = "";
    public static String serialHashCache = "";
    public static String androidIdCache = "";
    public static String serialCache = "";
    public static String deviceIdCache = "";
    /**
     * 调整ID生成模式。
     */
    public static int idMode = 1;

    /**
     * 获取 serial 相关信息生成 udid。
     *
     * @return 实例化后的udid字符串。
     */
    public synchronized static String getSerialUdid() {
        return resolveSerialUdid(getIdMode());
    }

    /**
     * 获取 serial 相关信息生成 udid。
     *
     * @return 实例化后的udid字符串。
     */
    public static synchronized String resolveSerialUdid(int idMode) {
        try {
            // Returning early only on a real value means a stored ERR_E is retried instead of
            // being served for the rest of the process.
            if (!TextUtils.isEmpty(serialCache) && !("ERR_" + SERIAL_ORIGIN_UDID_PREF).equals(serialCache)) {
                return serialCache;
            }

            // serialCache briefly holds the raw normalized serial; if formatUdid throws, the catch
            // overwrites it with the error marker.
            String ogSerial = serialCache = StringUtil.normalize(Build.SERIAL);
            serialCache = formatUdid(ogSerial, "ERR_" + SERIAL_ORIGIN_UDID_PREF, idMode);

        } catch (Exception e) {
            Logger.error("AVLUDID", String.format("catch an exception in %s", "ERR_" + SERIAL_ORIGIN_UDID_PREF), e);
            serialCache = "ERR_" + SERIAL_ORIGIN_UDID_PREF;
        }

        return serialCache;
    }

    /**
     * 随机生成和获取uuid。
     *
     * @param context 上下文对象
     * @return 获取的uuid。
     */
    public synchronized static String getRandomUdid(Context context) {
        // ERROR_RANDOMID is never stored in this cache, so a failed call simply tries again;
        // lookups go private file first, then the external copy, then a new UUID.
        if (!TextUtils.isEmpty(randomIdCache) && !"ERROR_RANDOMID".equals(randomIdCache)) {
            return randomIdCache;
        }
        if (context == null) {
            return "ERROR_RANDOMID";
        }

        // 直接从包内读取uuid
        File idFile = context.getFileStreamPath(STORAGE_FILE_NAME);
        // readIdFile returns null unless the content splits into five dash-separated pieces, so a
        // corrupt file counts as absent.
        String uuid = readIdFile(idFile);
        String candidateUuid;
        if (!TextUtils.isEmpty(uuid)) {
            // 同步到外部存储
            File storageFile = new File(droidFilePath, STORAGE_FILE_NAME);
            candidateUuid = readIdFile(storageFile);
            // The external copy is rewritten whenever it is missing or differs, so both locations
            // end up holding the private file's value.
            if (TextUtils.isEmpty(candidateUuid) || !candidateUuid.equals(uuid)) {
                writeIdFile(storageFile, uuid);
            }
            randomIdCache = uuid;
            return uuid;
        }

        File storageFile = new File(droidFilePath, STORAGE_FILE_NAME);
        // 读取存储卡的缓存文件,若成功则更新app内的文件
        candidateUuid = readIdFile(storageFile);
        // Reached only when the private file gave nothing; an external value is copied back into
        // app storage so the next call finds it there.
        if (!TextUtils.isEmpty(candidateUuid)) {
            writeIdFile(idFile, candidateUuid);
            randomIdCache = candidateUuid;
            return candidateUuid;
        }

        // 生成新的uuid并更新到app和外部存储
        candidateUuid = UUID.randomUUID().toString();
        if (TextUtils.isEmpty(candidateUuid)) {
            uuid = "";
        } else {
            // writeIdFile results are not checked, so the new uppercased UUID is cached and
            // returned even if neither file could be written.
            uuid = candidateUuid.toUpperCase(Locale.getDefault());
            writeIdFile(idFile, uuid);
            writeIdFile(storageFile, uuid);
        }
        if (!TextUtils.isEmpty(uuid)) {
            randomIdCache = uuid;
            return uuid;
        }

        return "ERROR_RANDOMID";
    }

    /**
     * 设备ID分段拼接获得UDID。
     *
     * @param context 上下文对象
     * @return udid
     */
    public static synchronized String getDeviceUdid(Context context) {
        return resolveDeviceUdid(context, getIdMode());
    }

    public synchronized static String resolveDeviceUdid(Context context, int idMode) {
        try {

            String deviceId;
            // Same retry rule as the serial variant with ERR_D as the marker; formatUdid also
            // returns ERR_D when the device id is empty.
            if (!TextUtils.isEmpty(deviceIdCache) && !("ERR_" + DEVICEID_ORIGIN_UDID_PREF).equals(deviceIdCache)) {
                return deviceIdCache;
            }
            deviceId = DeviceInfo.getDeviceId(context);

            deviceIdCache = formatUdid(deviceId, "ERR_" + DEVICEID_ORIGIN_UDID_PREF, idMode);
            return deviceIdCache;
        } catch (Exception e) {
            Logger.error("AVLUDID", String.format("catch an exception in %s", "ERR_" + DEVICEID_ORIGIN_UDID_PREF), e);
        }
        // Reached only after an exception, since the try block returns on every other path.
        deviceIdCache = "ERR_" + DEVICEID_ORIGIN_UDID_PREF;
        return deviceIdCache;
    }

    /**
     * 读取文件中存储的uuid。
     *
     * @return uuid
     */
    public static String readIdFile(File f) {
        if (!f.exists()) {
            return null;
        }

        String id = FileUtil.readFile(f.getAbsolutePath());
        // Only UUID-shaped content is accepted: e.g. "A-B-C-D-E" splits into five pieces and
        // passes, while a value with no dashes gives one piece and is discarded.
        boolean match = !TextUtils.isEmpty(id) && id.split("-").length == 5;
        if (!match) {
            id = null;
        }

        return id;
    }

    /**
     * 写入uuid到文件
     *
     * @param f    文件
     * @param uuid uuid
     */
    public static boolean writeIdFile(File f, String uuid) {
        // 首先删除可能存在的原文件
        if (f.exists()) {
            // The delete result is ignored; createNewFile then returns false on an existing file
            // without failing, and FileWriter truncates it anyway.
            f.delete();
        }

        // 写入新的uuid
        BufferedWriter writer = null;
        try {

            f.createNewFile();
            writer = new BufferedWriter(new FileWriter(f));
            writer.write(uuid);

        } catch (IOException e) {
            Logger.warn("AVLUDID", "write file meet exception", e);
            return false;
        } finally {
            // Closing here flushes the buffered text; without it the file could stay empty.
            IoUtil.closeQuietly(writer);
        }
        return true;
    }

    /**
     * 根据serial生成的udid
     * @return udid
     */
    public synchronized static String getSerialHashUdid() {
        return resolveSerialHashUdid(getIdMode());
    }

    public static synchronized String resolveSerialHashUdid(int idMode) {
        try {
            if (!TextUtils.isEmpty(serialHashCache) && !("ERR_" + SERIAL_UDID_PREF).equals(serialHashCache)) {
                return serialHashCache;
            }
            serialHashCache = StringUtil.normalize(Build.SERIAL);
            // An empty serial becomes ERR_B; otherwise the whole serial is hashed in one piece,
            // unlike the segmented resolveSerialUdid.
            serialHashCache = TextUtils.isEmpty(serialHashCache) ? "ERR_" + SERIAL_UDID_PREF : hashUdid(serialHashCache, idMode);

        } catch (Exception e) {
            Logger.error("AVLUDID", String.format("catch an exception in %s", "ERR_" + SERIAL_UDID_PREF), e);
            serialHashCache = "ERR_" + SERIAL_UDID_PREF;
        }

        return serialHashCache;
    }

    /**
     * 获取 设备id 信息生成 udid。
     *
     * @return 实例化后的udid字符串。
     */
    public synchronized static String getDeviceHashUdid(Context context) {
        return resolveDeviceHashUdid(context, getIdMode());
    }

    public synchronized static String resolveDeviceHashUdid(Context context, int idMode) {
        try {
            if (!TextUtils.isEmpty(deviceHashCache) && !("ERR_" + DEVICEID_UDID_PREF).equals(deviceHashCache)) {
                return deviceHashCache;
            }
            String deviceId = DeviceInfo.getDeviceId(context);

            // An empty device id becomes ERR_C; otherwise the whole id is hashed with the mode's
            // digest.
            deviceHashCache = TextUtils.isEmpty(deviceId) ? "ERR_" + DEVICEID_UDID_PREF : hashUdid(deviceId, idMode);

        } catch (Exception e) {
            Logger.error("AVLUDID", String.format("catch an exception in %s", "ERR_" + DEVICEID_UDID_PREF), e);
            deviceHashCache = "ERR_" + DEVICEID_UDID_PREF;
        }

        return deviceHashCache;
    }

    /**
     * 根据android id生成的udid
     *
     * @return udid
     */
    public synchronized static String getAndroidIdUdid(Context context) {
        return resolveAndroidIdUdid(context, getIdMode());
    }

    public synchronized static String resolveAndroidIdUdid(Context context, int idMode) {
        try {
            if (!TextUtils.isEmpty(androidIdCache) && !("ERR_" + ANDROID_UDID_PREF).equals(androidIdCache)) {
                return androidIdCache;
            }

            // A null context yields an empty string, which the next line turns into ERR_A without
            // touching the content resolver.
            androidIdCache = context == null ? "" : StringUtil
                    .normalize(
                            Settings.Secure.getString(
                                    context.getContentResolver(),
                                    Settings.Secure.ANDROID_ID
                            )
                    );
            androidIdCache = TextUtils.isEmpty(androidIdCache) ? "ERR_" + ANDROID_UDID_PREF : hashUdid(androidIdCache, idMode);
        } catch (Exception e) {
            Logger.error("AVLUDID", String.format("catch an exception in %s", "ERR_" + ANDROID_UDID_PREF), e);

            androidIdCache = "ERR_" + ANDROID_UDID_PREF;
        }
        return androidIdCache;
    }

    public static byte[] intToBytes(int value) {

        // Packs the int low byte first: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
        byte[] src = new byte[4];
        src[0] = (byte) (value & 0xff);
        src[1] = (byte) ((value >> 8) & 0xff);
        src[2] = (byte) ((value >> 16) & 0xff);
        src[3] = (byte) ((value >> 24) & 0xff);
        return src;
    }

    /***
     * 生成UID
     ***/
    public static String getMacUid() {
        //非默认模式则区别处理
        if (getIdMode() == 2) {
            // Mode 2 hashes the MAC string as returned, colons and case included, with Crc32Digest
            // and lowercases the result.
            EngineContext globalContext = EngineContext.getInstance();
            if (globalContext == null) {
                return "errUID_Java";
            }
            String mac = DeviceInfo.getMacAddress(globalContext);
            if (TextUtils.isEmpty(mac)) {
                return "errUID_Java";
            }
            String crc32Value = Crc32Digest.hash(mac);
            if (TextUtils.isEmpty(crc32Value)) {
                return "errUID_Java";
            }
            return crc32Value.toLowerCase(Locale.US);
        } else {
            EngineContext globalContext = EngineContext.getInstance();
            if (globalContext == null) {
                return "errUID_Java";
            }

            String mac = DeviceInfo.getMacAddress(globalContext);

            if (TextUtils.isEmpty(mac)) {
                return "errUID_Java";
            }
            //Mac地址不区分大小写，统一加入字符串为小写
            //去掉Mac地址格式的:号
            mac = mac.replace(":", "").toLowerCase(Locale.US);

            // If stripping the colons leaves nothing, the CRC part is 0 instead of a computed
            // value.
            int crc32Value;
            if (TextUtils.isEmpty(mac)) {
                crc32Value = 0;
            } else {
                CRC32 crc32 = new CRC32();
                crc32.update(mac.getBytes(Charset.defaultCharset()));
                // The unsigned 32-bit CRC from getValue is cast to int, keeping its bit pattern;
                // e.g. 0xCBF43926 becomes a negative int with the same four bytes.
                crc32Value = (int) crc32.getValue();
            }

            //对MAC地址做求和
            int checkValue = new ChecksumCalc().calculate(mac.getBytes(), mac.length());
            // Both values go in low byte first; bytes 8 to 15 of the 16-byte buffer stay zero, and
            // only the first 16 hex characters are kept afterwards.
            byte[] crcResultByte = intToBytes(crc32Value);
            byte[] checkResultByte = intToBytes(checkValue);
            //拼接两个四字节的byte
            byte[] uidBytes = new byte[16];
            System.arraycopy(crcResultByte, 0, uidBytes, 0, 4);
            System.arraycopy(checkResultByte, 0, uidBytes, 4, 4);
            //获取最终生成16字节的byte数组转16进制
            String uidHex = Hex.encode(uidBytes);

            //截取前16位并转为小写
            if (TextUtils.isEmpty(uidHex) || uidHex.length() <= 15) {
                // A hex string shorter than 16 characters cannot supply the cut, so it maps to the
                // same errUID_Java marker as a missing context or MAC.
                return "errUID_Java";
            }
            return uidHex.substring(0, 16).toLowerCase(Locale.US);
        }
    }

    public static String hashUdid(String sourceStr, int mode) {

        // Mode 2 uses Crc32Digest. Mode 1 and every other value use Digest.
        String digest = mode == 1 ? Digest.hash(sourceStr) : mode == 2 ? Crc32Digest.hash(sourceStr) : Digest.hash(sourceStr);

        // Uppercasing uses the default locale, so the output casing follows the device's locale
        // settings.
        return digest.toUpperCase(Locale.getDefault());
    }

    public static String normalizeSegment(String part, int idMode) {
        // Segments shorter than five characters are only uppercased, and longer ones are hashed.
        // formatUdid cuts pieces of at most five characters, so only a short trailing piece stays
        // readable.
        if (part.length() < 5) {
            return part.toUpperCase(Locale.getDefault());
        } else {
            return hashUdid(part, idMode);
        }
    }

    public static String formatUdid(String sourceId, String errCode, int idMode) {
        if (TextUtils.isEmpty(sourceId)) {
            return errCode;
        }
        StringBuilder hydratedSerial = new StringBuilder();

        String part1 = "";
        String part2 = "";
        String part3 = "";
        String part4 = "";
        int length = sourceId.length();
        // Pieces are cut at 0, 5, 10 and 15, and everything past 15 goes into part4 whatever its
        // length. E.g. a 12-character id gives parts of 5, 5 and 2 characters, and part4 stays
        // empty.
        if (length > 5) {
            part1 = sourceId.substring(0, 5);
            if (length > 10) {
                part2 = sourceId.substring(5, 10);
                if (length > 15) {
                    part3 = sourceId.substring(10, 15);
                    part4 = sourceId.substring(15);
                } else {
                    part3 = sourceId.substring(10);
                }
            } else {
                part2 = sourceId.substring(5);
            }
        } else {
            part1 = sourceId;
        }

        // Build the serial part
        hydratedSerial.append(randomSuffix());
        if (TextUtils.isEmpty(part1)) {
            return errCode;
        }
        hydratedSerial.append(normalizeSegment(part1, idMode));
        hydratedSerial.append(randomSuffix());
        if (TextUtils.isEmpty(part2)) {
            return hydratedSerial.toString();
        }
        hydratedSerial.append(normalizeSegment(part2, idMode));
        hydratedSerial.append(randomSuffix());
        if (TextUtils.isEmpty(part3)) {
            return hydratedSerial.toString();
        }
        hydratedSerial.append(normalizeSegment(part3, idMode));
        hydratedSerial.append(randomSuffix());
        if (TextUtils.isEmpty(part4)) {
            return hydratedSerial.toString();
        }
        // The tail past 15 characters is uppercased without hashing, however long it is.
        hydratedSerial.append(part4.toUpperCase(Locale.getDefault()));
        hydratedSerial.append(randomSuffix());
        return hydratedSerial.toString();
    }

    public static String randomSuffix() {
        StringBuilder randomSuffix = new StringBuilder();
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 2; i++) {
            // Math.round on 0..35 reaches every index of the 36 characters, but 0 and 35 come up
            // about half as often as the others.
            char target = letters.charAt((int) Math.round(Math.random() * 35));
            randomSuffix.append(target);
        }

        return randomSuffix.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Reads under the class lock shared with the other static synchronized methods.
     */
    public static synchronized int getIdMode() {
        return idMode;
    }

    public static String getPaddedRandomUdid(Context context) {
        String randomUDID = getRandomUdid(context);

        // The result is always exactly 128 characters: longer ids are cut, shorter ones
        // left-padded with zeros, e.g. a 36-character UUID gets 92 leading zeros.
        if (randomUDID.length() > 128) {
            return randomUDID.substring(0, 128);
        }

        // Padding with spaces and then replacing every space would also turn inner spaces into
        // zeros; a UUID and ERROR_RANDOMID contain none.
        return String.format("%128s", randomUDID).replace(" ", "0");
    }

}
