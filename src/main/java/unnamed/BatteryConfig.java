/*
 * Holds a battery screen's settings as a Thrift-style struct that can be written to or read from a
 * TProtocol, or a JSONObject, under the names and ids declared in the static TField constants.
 * write and writeJson always emit every boolean and int but emit strings only when non-null. read
 * and readJson overwrite only the fields actually found, so anything missing keeps its initialized
 * default. Whether each of the eight boolean and int fields was set is recorded in fieldSet, while
 * the three strings count as present when they are non-null. All four serialize and deserialize
 * paths call validate, and isEqualTo compares values field by field.
 */
package unnamed;

import com.google.android.common.thrift.TException;

import org.json.JSONObject;

public class BatteryConfig implements Struct {
    /**
     * Set flags for the non-string fields, by slot: 0 titleVisiable, 1 iconVisiable, 2
     * dragAsClick, 3 swipeAble, 4 flingHorizontalAble, 5 flingVerticalAble, 6 batteryPowerOn, 7
     * batteryStatusOn. The set*Set methods write these slots, and read and readJson set a slot to
     * true whenever they load its field.
     */
    public boolean[] fieldSet = new boolean[8];
    /**
     * Descriptor passed to writeStructBegin at the start of every binary write.
     */
    public static final TStruct sk_STRUCT_DESC = new TStruct("");
    /**
     * Each TField pairs a name, which is also the JSON key, with a type code (2 boolean, 11
     * string, 8 32-bit int) and the id that read switches on. Changing an id or a code makes data
     * written earlier unreadable into that field.
     */
    public static final TField sk_titleVisiableField = new TField("titleVisiable", (byte)2, (short)1);
    public static final TField sk_iconVisiableField = new TField("iconVisiable", (byte)2, (short)2);
    public static final TField sk_titleField = new TField("title", (byte)11, (short)3);
    public static final TField sk_dragAsClickField = new TField("dragAsClick", (byte)2, (short)4);
    public static final TField sk_swipeAbleField = new TField("swipeAble", (byte)2, (short)5);
    public static final TField sk_flingHorizontalAbleField = new TField("flingHorizontalAble", (byte)2, (short)6);
    public static final TField sk_flingVerticalAbleField = new TField("flingVerticalAble", (byte)2, (short)7);
    public static final TField sk_gifUrlField = new TField("gifUrl", (byte)11, (short)8);
    /**
     * Unlike the other fields, its wire and JSON name is snake_case, so JSON carries the key
     * battery_background_url rather than the Java field name.
     */
    public static final TField sk_batteryBackgroundUrlField = new TField("battery_background_url", (byte)11, (short)9);
    public static final TField sk_batteryPowerOnField = new TField("battery_power_on", (byte)8, (short)10);
    public static final TField sk_batteryStatusOnField = new TField("battery_status_on", (byte)8, (short)11);
    /**
     * These initial values are what a field keeps when read or readJson finds no entry for it.
     */
    public boolean titleVisiable = true;
    public boolean iconVisiable = true;
    public String title;
    public boolean dragAsClick = false;
    public boolean swipeAble = false;
    public boolean flingHorizontalAble = true;
    public boolean flingVerticalAble = true;
    public String gifUrl;
    /**
     * Has no initial value, so it stays null and is left out of write and writeJson until
     * something assigns it.
     */
    public String batteryBackgroundUrl ;
    public int batteryPowerOn = 0;
    public int batteryStatusOn = 0;

    /**
     * Only this constructor fills title and gifUrl with defaults; the copy constructor leaves them
     * null unless the source has them.
     */
    public BatteryConfig() {
        this.title = "Battery Info";
        this.gifUrl = "http://cdn.example/browser/2016/floatball.gif";
    }

    /**
     * Copies the set flags and every value; a string that the other instance lacks stays null here
     * instead of taking the default text.
     */
    public BatteryConfig(BatteryConfig other) {
        System.arraycopy(other.fieldSet, 0, this.fieldSet, 0, other.fieldSet.length);
        this.titleVisiable = other.titleVisiable;
        this.iconVisiable = other.iconVisiable;
        if(other.hasTitle()) {
            this.title = other.title;
        }

        this.dragAsClick = other.dragAsClick;
        this.swipeAble = other.swipeAble;
        this.flingHorizontalAble = other.flingHorizontalAble;
        this.flingVerticalAble = other.flingVerticalAble;
        if(other.hasGifUrl()) {
            this.gifUrl = other.gifUrl;
        }
        if(other.hasBatteryBackgroundUrl()) {
            this.batteryBackgroundUrl = other.batteryBackgroundUrl;
        }

        this.batteryPowerOn = other.batteryPowerOn;
        this.batteryStatusOn = other.batteryStatusOn;
    }

    public String getBatteryBackgroundUrl() {
        return this.batteryBackgroundUrl;
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        this.validate();
        // Fields go out in id order 1 to 11, and the three strings are skipped when null, so a
        // reader sees them as absent rather than empty.
        protocol.writeStructBegin(sk_STRUCT_DESC);
        protocol.writeFieldBegin(sk_titleVisiableField);
        protocol.writeBool(this.titleVisiable);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(sk_iconVisiableField);
        protocol.writeBool(this.iconVisiable);
        protocol.writeFieldEnd();
        if(this.title != null) {
            protocol.writeFieldBegin(sk_titleField);
            protocol.writeString(this.title);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldBegin(sk_dragAsClickField);
        protocol.writeBool(this.dragAsClick);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(sk_swipeAbleField);
        protocol.writeBool(this.swipeAble);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(sk_flingHorizontalAbleField);
        protocol.writeBool(this.flingHorizontalAble);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(sk_flingVerticalAbleField);
        protocol.writeBool(this.flingVerticalAble);
        protocol.writeFieldEnd();
        if(this.gifUrl != null) {
            protocol.writeFieldBegin(sk_gifUrlField);
            protocol.writeString(this.gifUrl);
            protocol.writeFieldEnd();
        }

        if(this.batteryBackgroundUrl != null) {
            protocol.writeFieldBegin(sk_batteryBackgroundUrlField);
            protocol.writeString(this.batteryBackgroundUrl);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldBegin(sk_batteryPowerOnField);
        protocol.writeI32(this.batteryPowerOn);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(sk_batteryStatusOnField);
        protocol.writeI32(this.batteryStatusOn);
        protocol.writeFieldEnd();
        // The stop marker closes the field list; read keeps looping until it meets this type-0
        // field.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws TException {
        this.validate();

        // Booleans and ints are always put, strings only when non-null; any exception from put is
        // rethrown wrapped in TException.
        try {
            json.put(sk_titleVisiableField.getName(), this.titleVisiable);
            json.put(sk_iconVisiableField.getName(), this.iconVisiable);
            if(this.title != null) {
                json.put(sk_titleField.getName(), this.title);
            }

            json.put(sk_dragAsClickField.getName(), this.dragAsClick);
            json.put(sk_swipeAbleField.getName(), this.swipeAble);
            json.put(sk_flingHorizontalAbleField.getName(), this.flingHorizontalAble);
            json.put(sk_flingVerticalAbleField.getName(), this.flingVerticalAble);
            if(this.gifUrl != null) {
                json.put(sk_gifUrlField.getName(), this.gifUrl);
            }

            if(this.batteryBackgroundUrl != null) {
                json.put(sk_batteryBackgroundUrlField.getName(), this.batteryBackgroundUrl);
            }

            // Ints are written even when never set, so a fresh instance produces battery_power_on
            // 0 and battery_status_on 0.
            json.put(sk_batteryPowerOnField.getName(), this.batteryPowerOn);
            json.put(sk_batteryStatusOnField.getName(), this.batteryStatusOn);
        } catch (Exception e) {
            throw new TException(e);
        }
    }
    /**
     * Marks batteryPowerOn, slot 6 of fieldSet, as set or unset.
     */
    public void setBatteryPowerOnSet(boolean value) {
        this.fieldSet[6] = value;
    }

    /**
     * Compares every value field in declaration order and stops at the first difference; the
     * fieldSet flags play no part. Two strings match when both are null, or both are non-null and
     * equal, so null against "Battery Info" is unequal.
     */
    public boolean isEqualTo(BatteryConfig other) {
        if(other == null) {
            return false;
        } else if(this.titleVisiable != other.titleVisiable) {
            return false;
        } else if(this.iconVisiable != other.iconVisiable) {
            return false;
        } else {
            boolean thisPresent = this.hasTitle();
            boolean otherPresent = other.hasTitle();
            if(thisPresent || otherPresent) {
                // Short-circuit order means this.title.equals runs only when both titles are
                // non-null, so it cannot be called on null.
                if(!thisPresent || !otherPresent || !this.title.equals(other.title)) {
                    return false;
                }
            }

            if(this.dragAsClick != other.dragAsClick) {
                return false;
            } else if(this.swipeAble != other.swipeAble) {
                return false;
            } else if(this.flingHorizontalAble != other.flingHorizontalAble) {
                return false;
            } else if(this.flingVerticalAble != other.flingVerticalAble) {
                return false;
            } else {
                thisPresent = this.hasGifUrl();
                otherPresent = other.hasGifUrl();
                if(thisPresent || otherPresent) {
                    if(!thisPresent || !otherPresent || !this.gifUrl.equals(other.gifUrl)) {
                        return false;
                    }
                }

                thisPresent = this.hasBatteryBackgroundUrl();
                otherPresent = other.hasBatteryBackgroundUrl();
                if(thisPresent || otherPresent) {
                    if(!thisPresent || !otherPresent || !this.batteryBackgroundUrl.equals(other.batteryBackgroundUrl)) {
                        return false;
                    }
                }

                // The two ints are compared last; true is reached only when every earlier check
                // matched.
                if(this.batteryPowerOn != other.batteryPowerOn) {
                    return false;
                } else if(this.batteryStatusOn != other.batteryStatusOn) {
                    return false;
                }
                return true;
            }
        }
    }

    public int getBatteryPowerOn() {
        return this.batteryPowerOn;
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();

        // Reads fields one at a time, in whatever order they arrive, until the stop field;
        // validate runs only after the whole struct has been consumed.
        while(true) {
            TField field = protocol.readFieldBegin();
            // Type code 0 is the stop marker that write ends with via writeFieldStop.
            if(field.type == 0) {
                protocol.readStructEnd();
                this.validate();
                return;
            }

            // Each case accepts its id only with the type code from its TField; any other code
            // falls through to skip, leaving the field at its current value.
            switch(field.id) {
            case 1:
                if(field.type == 2) {
                    this.titleVisiable = protocol.readBool();
                    this.setTitleVisiableSet(true);
                    break;
                }

                // skip consumes the whole mismatched value so the next readFieldBegin starts on a
                // field boundary.
                TProtocolUtil.skip(protocol, field.type);
                break;
            case 2:
                if(field.type == 2) {
                    this.iconVisiable = protocol.readBool();
                    this.setIconVisiableSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 3:
                if(field.type == 11) {
                    // String fields set no fieldSet flag; their presence is the non-null value
                    // itself.
                    this.title = protocol.readString();
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 4:
                if(field.type == 2) {
                    this.dragAsClick = protocol.readBool();
                    this.setDragAsClickSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 5:
                if(field.type == 2) {
                    this.swipeAble = protocol.readBool();
                    this.setSwipeAbleSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 6:
                if(field.type == 2) {
                    this.flingHorizontalAble = protocol.readBool();
                    this.setFlingHorizontalAbleSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 7:
                if(field.type == 2) {
                    this.flingVerticalAble = protocol.readBool();
                    this.setFlingVerticalAbleSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 8:
                if(field.type == 11) {
                    this.gifUrl = protocol.readString();
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 9:
                if(field.type == 11) {
                    this.batteryBackgroundUrl = protocol.readString();
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            case 10:
                if(field.type == 8) {
                    this.batteryPowerOn = protocol.readI32();
                    this.setBatteryPowerOnSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
                break;
            // Unknown ids are skipped the same way; placing default before case 11 does not change
            // which case an id matches.
            default:
                TProtocolUtil.skip(protocol, field.type);
                break;
            case 11:
                if(field.type == 8) {
                    this.batteryStatusOn = protocol.readI32();
                    this.setBatteryStatusOnSet(true);
                    break;
                }

                TProtocolUtil.skip(protocol, field.type);
            }

            // Runs after every handled or skipped field, closing it before the next
            // readFieldBegin.
            protocol.readFieldEnd();
        }
    }

    public void readJson(JSONObject json) throws TException {
        this.validate();

        // Only keys present in the object overwrite fields, so a partial object updates just those
        // fields. optBoolean yields false and optInt yields 0 for values they cannot convert, so
        // {"swipeAble":"yes"} sets swipeAble to false and still marks it set.
        try {
            if(json.has(sk_titleVisiableField.getName())) {
                this.titleVisiable = json.optBoolean(sk_titleVisiableField.getName());
                this.setTitleVisiableSet(true);
            }

            if(json.has(sk_iconVisiableField.getName())) {
                this.iconVisiable = json.optBoolean(sk_iconVisiableField.getName());
                this.setIconVisiableSet(true);
            }

            if(json.has(sk_titleField.getName())) {
                this.title = json.optString(sk_titleField.getName());
            }

            if(json.has(sk_dragAsClickField.getName())) {
                this.dragAsClick = json.optBoolean(sk_dragAsClickField.getName());
                this.setDragAsClickSet(true);
            }

            if(json.has(sk_swipeAbleField.getName())) {
                this.swipeAble = json.optBoolean(sk_swipeAbleField.getName());
                this.setSwipeAbleSet(true);
            }

            if(json.has(sk_flingHorizontalAbleField.getName())) {
                this.flingHorizontalAble = json.optBoolean(sk_flingHorizontalAbleField.getName());
                this.setFlingHorizontalAbleSet(true);
            }

            if(json.has(sk_flingVerticalAbleField.getName())) {
                this.flingVerticalAble = json.optBoolean(sk_flingVerticalAbleField.getName());
                this.setFlingVerticalAbleSet(true);
            }

            if(json.has(sk_gifUrlField.getName())) {
                this.gifUrl = json.optString(sk_gifUrlField.getName());
            }

            // Looked up under battery_background_url, the TField name, not the Java field name.
            if(json.has(sk_batteryBackgroundUrlField.getName())) {
                this.batteryBackgroundUrl = json.optString(sk_batteryBackgroundUrlField.getName());
            }

            if(json.has(sk_batteryPowerOnField.getName())) {
                this.batteryPowerOn = json.optInt(sk_batteryPowerOnField.getName());
                this.setBatteryPowerOnSet(true);
            }

            if(json.has(sk_batteryStatusOnField.getName())) {
                this.batteryStatusOn = json.optInt(sk_batteryStatusOnField.getName());
                this.setBatteryStatusOnSet(true);
            }
        } catch (Exception e) {
            throw new TException(e);
        }

    }

    public void setBatteryStatusOnSet(boolean value) {
        this.fieldSet[7] = value;
    }

    public int getBatteryStatusOn() {
        return this.batteryStatusOn;
    }

    public void setDragAsClickSet(boolean value) {
        this.fieldSet[2] = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setFlingHorizontalAbleSet(boolean value) {
        this.fieldSet[4] = value;
    }

    public boolean isIconVisiable() {
        return this.iconVisiable;
    }

    public void setFlingVerticalAbleSet(boolean value) {
        this.fieldSet[5] = value;
    }

    /**
     * String presence is a non-null test, the same test write and writeJson use to decide whether
     * to emit the field.
     */
    public boolean hasBatteryBackgroundUrl() {
        return this.batteryBackgroundUrl != null;
    }

    public void setIconVisiableSet(boolean value) {
        this.fieldSet[1] = value;
    }

    public boolean hasGifUrl() {
        return this.gifUrl != null;
    }

    public void setSwipeAbleSet(boolean value) {
        this.fieldSet[3] = value;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public void setTitleVisiableSet(boolean value) {
        this.fieldSet[0] = value;
    }

    public boolean isTitleVisiable() {
        return this.titleVisiable;
    }

    @Override
    public boolean equals(Object other) {
        // Any non-BatteryConfig argument, null included, is unequal; otherwise the result comes
        // from isEqualTo.
        if(other == null) {
            return false;
        } else {
            return !(other instanceof BatteryConfig)?false:this.isEqualTo((BatteryConfig)other);
        }
    }

    /**
     * Every instance returns the same constant, so equal objects always share a hash code, though
     * all of them fall into one bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * The body is empty, so the validate calls in write, writeJson, read and readJson throw
     * nothing.
     */
    public void validate() throws TException {
    }
}
