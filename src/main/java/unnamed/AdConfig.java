/*
 * Holds an ad configuration as a set of optional fields that can be written to a field-tagged
 * protocol stream, read back from one, and dumped to JSON. String fields count as present when
 * they are non-null. The ten int and boolean fields count as present only when their slot in
 * setFlags is true, which every value setter and read sets. write and toJson emit only present
 * fields, and read fills fields from the stream while leaving absent ones as they were. isEqualTo
 * compares presence before values, so it, these three methods and the copy constructor all depend
 * on the same presence rules.
 */
package unnamed;

import com.google.android.common.thrift.TException;

import org.json.JSONObject;

public class AdConfig implements Struct {

  /**
   * Descriptor handed to writeStructBegin; read never checks a struct name, so it plays no part in
   * matching fields.
   */
  public static final TStruct STRUCT_DESC = new TStruct("");
  /**
   * Each descriptor holds the name, wire type code and field id; write emits them in the order
   * listed here, which is ascending id, and toJson uses the names as keys.
   */
  public static final TField domainUrlField = new TField("domainUrl", (byte) 11, (short) 1);
  public static final TField domainPathField = new TField("domainPath", (byte) 11, (short) 2);
  public static final TField pubidField = new TField("pubid", (byte) 11, (short) 3);
  /**
   * The name here is lower-case moduleid, so toJson writes the moduleId value under the key
   * moduleid, not moduleId.
   */
  public static final TField moduleIdField = new TField("moduleid", (byte) 11, (short) 4);
  /**
   * Type code 8 fields are read with readI32 and written with writeI32; read accepts them only
   * when the incoming type code matches.
   */
  public static final TField titleResIdField = new TField("titleResId", (byte) 8, (short) 5);
  public static final TField iconResIdField = new TField("iconResId", (byte) 8, (short) 6);
  public static final TField lockerTitleResIdField =
      new TField("lockerTitleResId", (byte) 8, (short) 7);
  public static final TField lockerIconResIdField =
      new TField("lockerIconResId", (byte) 8, (short) 8);
  public static final TField notificationIconResIdField =
      new TField("notificationIconResId", (byte) 8, (short) 12);
  public static final TField useRealUserPresentField =
      new TField("useRealUserPresent", (byte) 8, (short) 15);
  public static final TField chargerNameResIdField =
      new TField("chargerNameResId", (byte) 8, (short) 16);
  public static final TField chargerDescResIdField =
      new TField("chargerDescResId", (byte) 8, (short) 17);
  /**
   * Type code 2 marks the boolean fields, handled by readBool and writeBool.
   */
  public static final TField chargeEnabledField =
      new TField("chargeEnabled", (byte) 2, (short) 20);
  public static final TField lockerEnabledField =
      new TField("lockerEnabled", (byte) 2, (short) 21);
  /**
   * Ids jump from 21 to 40 here; read matches ids exactly, so a gap id such as 30 falls to the
   * default branch and is skipped.
   */
  public static final TField slotIdField = new TField("slotId", (byte) 11, (short) 40);
  public static final TField lockerSlotIdField =
      new TField("lockerSlotId", (byte) 11, (short) 41);
  public static final TField defenderSlotIdField =
      new TField("defenderSlotId", (byte) 11, (short) 42);
  public static final TField notificationSlotIdField =
      new TField("notificationSlotId", (byte) 11, (short) 43);
  /**
   * For the string fields presence means non-null, so assigning null drops a field from write,
   * toJson and equality.
   */
  public String domainUrl;
  public String domainPath;
  public String pubid;
  public String moduleId;
  /**
   * Int and boolean fields cannot be null, so their presence lives in setFlags instead; their
   * value alone says nothing about whether they were set.
   */
  public int titleResId;
  public int iconResId;
  public int lockerTitleResId;
  public int lockerIconResId;
  public int notificationIconResId;
  public int useRealUserPresent;
  public int chargerNameResId;
  public int chargerDescResId;
  public boolean chargeEnabled;
  public boolean lockerEnabled;
  public String slotId;
  public String lockerSlotId;
  public String defenderSlotId;
  public String notificationSlotId;
  // Marks which primitive fields have been set, one index per field.
  public boolean[] setFlags = new boolean[10];

  /**
   * Gives domainPath, moduleId and the four slot ids non-null defaults, so they count as present
   * at once. The int and boolean defaults set here leave setFlags all false, so a fresh instance
   * writes only those six strings; chargeEnabled stays true in memory yet is omitted from write
   * and toJson until setChargeEnabled or read marks it.
   */
  public AdConfig() {
    domainPath = "/p/config";
    moduleId = "3200";
    useRealUserPresent = 0;
    chargeEnabled = true;
    lockerEnabled = false;
    slotId = "00101";
    lockerSlotId = "00701";
    defenderSlotId = "00602";
    notificationSlotId = "00601";
  }

  /**
   * Builds a copy without running the no-argument constructor, so any string field that is null in
   * the source stays null here rather than taking its default; for example a source whose
   * domainPath was set to null copies with domainPath null.
   */
  public AdConfig(AdConfig adConfig) {
    // Copying the flags first carries the source's presence state over, so a primitive unset in
    // the source is also unset in the copy though its value is copied below.
    System.arraycopy(adConfig.setFlags, 0, setFlags, 0, adConfig.setFlags.length);
    if (adConfig.hasDomainUrl()) {
      // String references are shared, which is enough since Java strings are immutable.
      domainUrl = adConfig.domainUrl;
    }
    if (adConfig.hasDomainPath()) {
      domainPath = adConfig.domainPath;
    }
    if (adConfig.hasPubid()) {
      pubid = adConfig.pubid;
    }
    if (adConfig.hasModuleId()) {
      moduleId = adConfig.moduleId;
    }
    // Primitive values are copied whether or not flagged; the flags copied above decide whether
    // they count.
    titleResId = adConfig.titleResId;
    iconResId = adConfig.iconResId;
    lockerTitleResId = adConfig.lockerTitleResId;
    lockerIconResId = adConfig.lockerIconResId;
    notificationIconResId = adConfig.notificationIconResId;
    useRealUserPresent = adConfig.useRealUserPresent;
    chargerNameResId = adConfig.chargerNameResId;
    chargerDescResId = adConfig.chargerDescResId;
    chargeEnabled = adConfig.chargeEnabled;
    lockerEnabled = adConfig.lockerEnabled;
    if (adConfig.hasSlotId()) {
      slotId = adConfig.slotId;
    }
    if (adConfig.hasLockerSlotId()) {
      lockerSlotId = adConfig.lockerSlotId;
    }
    if (adConfig.hasDefenderSlotId()) {
      defenderSlotId = adConfig.defenderSlotId;
    }
    if (adConfig.hasNotificationSlotId()) {
      notificationSlotId = adConfig.notificationSlotId;
    }
  }

  /**
   * Returns an independent instance through the copy constructor; later setter calls on either
   * object do not affect the other, as both hold only strings, primitives and their own flag
   * array.
   */
  public AdConfig copy() {
    return new AdConfig(this);
  }

  @Override
  public boolean equals(Object another) {
    // A null or non-AdConfig argument yields false; otherwise the presence-aware comparison in
    // isEqualTo decides.
    return another != null && (another instanceof AdConfig ? isEqualTo((AdConfig) another) : false);
  }

  public String getDefenderSlotId() {
    return this.defenderSlotId;
  }

  public String getDomainUrl() {
    return this.domainUrl;
  }

  public String getDomainPath() {
    return this.domainPath;
  }

  public String getLockerSlotId() {
    return this.lockerSlotId;
  }

  public int getIconResId() {
    return this.iconResId;
  }

  public String getPubid() {
    return this.pubid;
  }

  public int getChargerDescResId() {
    return this.chargerDescResId;
  }

  public int getChargerNameResId() {
    return this.chargerNameResId;
  }

  public int getUseRealUserPresent() {
    return this.useRealUserPresent;
  }

  /**
   * Getters return the stored value regardless of presence, so getTitleResId returns 0 both for an
   * explicit 0 and for a never-set field; isTitleResIdSet tells them apart.
   */
  public int getTitleResId() {
    return this.titleResId;
  }

  public int getLockerIconResId() {
    return this.lockerIconResId;
  }

  public int getNotificationIconResId() {
    return this.notificationIconResId;
  }

  public String getNotificationSlotId() {
    return this.notificationSlotId;
  }

  public int getLockerTitleResId() {
    return this.lockerTitleResId;
  }

  public String getModuleId() {
    return this.moduleId;
  }

  public boolean isChargeEnabled() {
    return this.chargeEnabled;
  }

  public boolean isLockerEnabled() {
    return this.lockerEnabled;
  }

  public String getSlotId() {
    return this.slotId;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Reads field headers until one has type code 0, dispatching each by id. Fields absent from
    // the stream keep their current values, so reading into a default instance leaves the defaults
    // in place, and reading into a reused instance keeps earlier values and flags.
    iprot.readStructBegin();
    // The first header is read before the loop; each pass ends by reading the next, so the type
    // check at the top always sees a fresh header.
    TField field = iprot.readFieldBegin();
    while (true) {
      // Type code 0 is the stop marker that write emits last; the struct end is consumed only
      // then.
      if (field.type == (byte) 0) {
        iprot.readStructEnd();
        // validate runs after all fields are in, though its body is empty, so no combination of
        // fields is rejected.
        validate();
        return;
      }
      // Unknown ids and mismatched types are skipped.
      switch (field.id) {
        case 1:
          // A field arriving under id 1 with any other type code is skipped whole, leaving
          // domainUrl unchanged.
          if (field.type == (byte) 11) {
            this.domainUrl = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 2:
          if (field.type == (byte) 11) {
            this.domainPath = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 3:
          if (field.type == (byte) 11) {
            this.pubid = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 4:
          if (field.type == (byte) 11) {
            this.moduleId = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 5:
          if (field.type == (byte) 8) {
            this.titleResId = iprot.readI32();
            // Setting the flag right after the value makes the field present for write, toJson and
            // isEqualTo; string cases need no flag since non-null already marks them.
            setTitleResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 6:
          if (field.type == (byte) 8) {
            this.iconResId = iprot.readI32();
            setIconResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 7:
          if (field.type == (byte) 8) {
            this.lockerTitleResId = iprot.readI32();
            setLockerTitleResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 8:
          if (field.type == (byte) 8) {
            this.lockerIconResId = iprot.readI32();
            setLockerIconResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 12:
          if (field.type == (byte) 8) {
            this.notificationIconResId = iprot.readI32();
            setNotificationIconResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 15:
          if (field.type == (byte) 8) {
            this.useRealUserPresent = iprot.readI32();
            setUseRealUserPresentSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 16:
          if (field.type == (byte) 8) {
            this.chargerNameResId = iprot.readI32();
            setChargerNameResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 17:
          if (field.type == (byte) 8) {
            this.chargerDescResId = iprot.readI32();
            setChargerDescResIdSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 20:
          // Only type code 2 is read as a boolean; an id 20 field sent with code 8 is skipped, and
          // chargeEnabled and its flag keep their earlier state.
          if (field.type == (byte) 2) {
            this.chargeEnabled = iprot.readBool();
            setChargeEnabledSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 21:
          if (field.type == (byte) 2) {
            this.lockerEnabled = iprot.readBool();
            setLockerEnabledSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 40:
          if (field.type == (byte) 11) {
            this.slotId = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 41:
          if (field.type == (byte) 11) {
            this.lockerSlotId = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 42:
          if (field.type == (byte) 11) {
            this.defenderSlotId = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 43:
          if (field.type == (byte) 11) {
            this.notificationSlotId = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        // Ids with no case here, such as 9 or 30, are skipped by their type code so reading stays
        // aligned with the next header.
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // readFieldEnd closes every field, including skipped ones, before the next header is read.
      iprot.readFieldEnd();
      field = iprot.readFieldBegin();
    }
  }

  /**
   * Value setters for int and boolean fields also raise the presence flag, so
   * setChargeEnabled(true) on a fresh instance makes chargeEnabled appear in write output where
   * the constructor default did not.
   */
  public void setChargeEnabled(boolean chargeEnabled) {
    this.chargeEnabled = chargeEnabled;
    setChargeEnabledSet(true);
  }

  public void setChargerDescResId(int chargerDescResId) {
    this.chargerDescResId = chargerDescResId;
    setChargerDescResIdSet(true);
  }

  public void setChargerNameResId(int chargerNameResId) {
    this.chargerNameResId = chargerNameResId;
    setChargerNameResIdSet(true);
  }

  /**
   * Flag indices run 0 to 9 in field-id order: titleResId 0, iconResId 1, lockerTitleResId 2,
   * lockerIconResId 3, notificationIconResId 4, useRealUserPresent 5, chargerNameResId 6,
   * chargerDescResId 7, chargeEnabled 8, lockerEnabled 9. Passing false hides a field from write,
   * toJson and isEqualTo without changing its value.
   */
  public void setChargeEnabledSet(boolean value) {
    setFlags[8] = value;
  }

  public void setChargerDescResIdSet(boolean value) {
    setFlags[7] = value;
  }

  public void setChargerNameResIdSet(boolean value) {
    setFlags[6] = value;
  }

  /**
   * String setters need no flag; passing null makes the field absent, and a later
   * hasDefenderSlotId returns false.
   */
  public void setDefenderSlotId(String defenderSlotId) {
    this.defenderSlotId = defenderSlotId;
  }

  public void setDomainPath(String domainPath) {
    this.domainPath = domainPath;
  }

  public void setDomainUrl(String domainUrl) {
    this.domainUrl = domainUrl;
  }

  public void setIconResId(int iconResId) {
    this.iconResId = iconResId;
    setIconResIdSet(true);
  }

  public void setIconResIdSet(boolean value) {
    setFlags[1] = value;
  }

  public void setLockerTitleResId(int lockerTitleResId) {
    this.lockerTitleResId = lockerTitleResId;
    setLockerTitleResIdSet(true);
  }

  public void setLockerTitleResIdSet(boolean value) {
    setFlags[2] = value;
  }

  public void setLockerSlotId(String lockerSlotId) {
    this.lockerSlotId = lockerSlotId;
  }

  public void setLockerEnabled(boolean lockerEnabled) {
    this.lockerEnabled = lockerEnabled;
    setLockerEnabledSet(true);
  }

  public void setLockerEnabledSet(boolean value) {
    setFlags[9] = value;
  }

  public void setLockerIconResId(int lockerIconResId) {
    this.lockerIconResId = lockerIconResId;
    setLockerIconResIdSet(true);
  }

  public void setLockerIconResIdSet(boolean value) {
    setFlags[3] = value;
  }

  public void setModuleId(String moduleId) {
    this.moduleId = moduleId;
  }

  public void setNotificationIconResId(int notificationIconResId) {
    this.notificationIconResId = notificationIconResId;
    setNotificationIconResIdSet(true);
  }

  public void setNotificationIconResIdSet(boolean value) {
    setFlags[4] = value;
  }

  public void setNotificationSlotId(String notificationSlotId) {
    this.notificationSlotId = notificationSlotId;
  }

  public void setPubid(String pubid) {
    this.pubid = pubid;
  }

  public void setSlotId(String slotId) {
    this.slotId = slotId;
  }

  public void setTitleResId(int titleResId) {
    this.titleResId = titleResId;
    setTitleResIdSet(true);
  }

  public void setTitleResIdSet(boolean value) {
    setFlags[0] = value;
  }

  public void setUseRealUserPresent(int useRealUserPresent) {
    this.useRealUserPresent = useRealUserPresent;
    setUseRealUserPresentSet(true);
  }

  public void setUseRealUserPresentSet(boolean value) {
    setFlags[5] = value;
  }

  /**
   * Returns the same value for every instance, which keeps it consistent with equals whatever
   * fields differ.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * The has methods test only for non-null, so any non-null string, whatever its content, counts
   * as present.
   */
  public boolean hasDefenderSlotId() {
    return this.defenderSlotId != null;
  }

  public boolean hasDomainPath() {
    return this.domainPath != null;
  }

  public boolean hasDomainUrl() {
    return this.domainUrl != null;
  }

  public boolean hasLockerSlotId() {
    return this.lockerSlotId != null;
  }

  public boolean hasModuleId() {
    return this.moduleId != null;
  }

  public boolean hasNotificationSlotId() {
    return this.notificationSlotId != null;
  }

  public boolean hasPubid() {
    return this.pubid != null;
  }

  public boolean hasSlotId() {
    return this.slotId != null;
  }

  /**
   * Presence of a primitive field is read straight from its setFlags slot, independent of the
   * stored value.
   */
  public boolean isChargeEnabledSet() {
    return this.setFlags[8];
  }

  public boolean isChargerDescResIdSet() {
    return this.setFlags[7];
  }

  public boolean isChargerNameResIdSet() {
    return this.setFlags[6];
  }

  public boolean isIconResIdSet() {
    return this.setFlags[1];
  }

  /**
   * Compares field by field in id order and returns false at the first mismatch. A field absent on
   * both sides is ignored, present on one side only fails, and present on both compares values;
   * for example two instances with titleResId 0, one flagged and one not, are unequal.
   */
  public boolean isEqualTo(AdConfig that) {
    if (that == null) {
      return false;
    }
    // The leading true has no effect; each pair just records presence on each side.
    boolean thisPresentDomainUrl = true && hasDomainUrl();
    boolean thatPresentDomainUrl = true && that.hasDomainUrl();
    // Entered when at least one side has the field; the inner check then rejects one-sided
    // presence before the values are compared with equals, which cannot see a null because both
    // are present here.
    if (thisPresentDomainUrl || thatPresentDomainUrl) {
      if (!thisPresentDomainUrl || !thatPresentDomainUrl) {
        return false;
      }
      if (!this.domainUrl.equals(that.domainUrl)) {
        return false;
      }
    }
    boolean thisPresentDomainPath = true && hasDomainPath();
    boolean thatPresentDomainPath = true && that.hasDomainPath();
    if (thisPresentDomainPath || thatPresentDomainPath) {
      if (!thisPresentDomainPath || !thatPresentDomainPath) {
        return false;
      }
      if (!this.domainPath.equals(that.domainPath)) {
        return false;
      }
    }
    boolean thisPresentPubid = true && hasPubid();
    boolean thatPresentPubid = true && that.hasPubid();
    if (thisPresentPubid || thatPresentPubid) {
      if (!thisPresentPubid || !thatPresentPubid) {
        return false;
      }
      if (!this.pubid.equals(that.pubid)) {
        return false;
      }
    }
    boolean thisPresentModuleId = true && hasModuleId();
    boolean thatPresentModuleId = true && that.hasModuleId();
    if (thisPresentModuleId || thatPresentModuleId) {
      if (!thisPresentModuleId || !thatPresentModuleId) {
        return false;
      }
      if (!this.moduleId.equals(that.moduleId)) {
        return false;
      }
    }
    // Int fields compare presence through setFlags and values with !=, so equal values with
    // different flags still fail.
    boolean thisPresentTitleResId = true && isTitleResIdSet();
    boolean thatPresentTitleResId = true && that.isTitleResIdSet();
    if (thisPresentTitleResId || thatPresentTitleResId) {
      if (!thisPresentTitleResId || !thatPresentTitleResId) {
        return false;
      }
      if (this.titleResId != that.titleResId) {
        return false;
      }
    }
    boolean thisPresentIconResId = true && isIconResIdSet();
    boolean thatPresentIconResId = true && that.isIconResIdSet();
    if (thisPresentIconResId || thatPresentIconResId) {
      if (!thisPresentIconResId || !thatPresentIconResId) {
        return false;
      }
      if (this.iconResId != that.iconResId) {
        return false;
      }
    }
    boolean thisPresentLockerTitleResId = true && isLockerTitleResIdSet();
    boolean thatPresentLockerTitleResId = true && that.isLockerTitleResIdSet();
    if (thisPresentLockerTitleResId || thatPresentLockerTitleResId) {
      if (!thisPresentLockerTitleResId || !thatPresentLockerTitleResId) {
        return false;
      }
      if (this.lockerTitleResId != that.lockerTitleResId) {
        return false;
      }
    }
    boolean thisPresentLockerIconResId = true && isLockerIconResIdSet();
    boolean thatPresentLockerIconResId = true && that.isLockerIconResIdSet();
    if (thisPresentLockerIconResId || thatPresentLockerIconResId) {
      if (!thisPresentLockerIconResId || !thatPresentLockerIconResId) {
        return false;
      }
      if (this.lockerIconResId != that.lockerIconResId) {
        return false;
      }
    }
    boolean thisPresentNotificationIconResId = true && isNotificationIconResIdSet();
    boolean thatPresentNotificationIconResId = true && that.isNotificationIconResIdSet();
    if (thisPresentNotificationIconResId || thatPresentNotificationIconResId) {
      if (!thisPresentNotificationIconResId || !thatPresentNotificationIconResId) {
        return false;
      }
      if (this.notificationIconResId != that.notificationIconResId) {
        return false;
      }
    }
    boolean thisPresentUseRealUserPresent = true && isUseRealUserPresentSet();
    boolean thatPresentUseRealUserPresent = true && that.isUseRealUserPresentSet();
    if (thisPresentUseRealUserPresent || thatPresentUseRealUserPresent) {
      if (!thisPresentUseRealUserPresent || !thatPresentUseRealUserPresent) {
        return false;
      }
      if (this.useRealUserPresent != that.useRealUserPresent) {
        return false;
      }
    }
    boolean thisPresentChargerNameResId = true && isChargerNameResIdSet();
    boolean thatPresentChargerNameResId = true && that.isChargerNameResIdSet();
    if (thisPresentChargerNameResId || thatPresentChargerNameResId) {
      if (!thisPresentChargerNameResId || !thatPresentChargerNameResId) {
        return false;
      }
      if (this.chargerNameResId != that.chargerNameResId) {
        return false;
      }
    }
    boolean thisPresentChargerDescResId = true && isChargerDescResIdSet();
    boolean thatPresentChargerDescResId = true && that.isChargerDescResIdSet();
    if (thisPresentChargerDescResId || thatPresentChargerDescResId) {
      if (!thisPresentChargerDescResId || !thatPresentChargerDescResId) {
        return false;
      }
      if (this.chargerDescResId != that.chargerDescResId) {
        return false;
      }
    }
    // Booleans follow the same rule, so two fresh instances are equal although each holds
    // chargeEnabled true unflagged, because neither side has the flag.
    boolean thisPresentChargeEnabled = true && isChargeEnabledSet();
    boolean thatPresentChargeEnabled = true && that.isChargeEnabledSet();
    if (thisPresentChargeEnabled || thatPresentChargeEnabled) {
      if (!thisPresentChargeEnabled || !thatPresentChargeEnabled) {
        return false;
      }
      if (this.chargeEnabled != that.chargeEnabled) {
        return false;
      }
    }
    boolean thisPresentLockerEnabled = true && isLockerEnabledSet();
    boolean thatPresentLockerEnabled = true && that.isLockerEnabledSet();
    if (thisPresentLockerEnabled || thatPresentLockerEnabled) {
      if (!thisPresentLockerEnabled || !thatPresentLockerEnabled) {
        return false;
      }
      if (this.lockerEnabled != that.lockerEnabled) {
        return false;
      }
    }
    boolean thisPresentSlotId = true && hasSlotId();
    boolean thatPresentSlotId = true && that.hasSlotId();
    if (thisPresentSlotId || thatPresentSlotId) {
      if (!thisPresentSlotId || !thatPresentSlotId) {
        return false;
      }
      if (!this.slotId.equals(that.slotId)) {
        return false;
      }
    }
    boolean thisPresentLockerSlotId = true && hasLockerSlotId();
    boolean thatPresentLockerSlotId = true && that.hasLockerSlotId();
    if (thisPresentLockerSlotId || thatPresentLockerSlotId) {
      if (!thisPresentLockerSlotId || !thatPresentLockerSlotId) {
        return false;
      }
      if (!this.lockerSlotId.equals(that.lockerSlotId)) {
        return false;
      }
    }
    boolean thisPresentDefenderSlotId = true && hasDefenderSlotId();
    boolean thatPresentDefenderSlotId = true && that.hasDefenderSlotId();
    if (thisPresentDefenderSlotId || thatPresentDefenderSlotId) {
      if (!thisPresentDefenderSlotId || !thatPresentDefenderSlotId) {
        return false;
      }
      if (!this.defenderSlotId.equals(that.defenderSlotId)) {
        return false;
      }
    }
    boolean thisPresentNotificationSlotId = true && hasNotificationSlotId();
    boolean thatPresentNotificationSlotId = true && that.hasNotificationSlotId();
    if (thisPresentNotificationSlotId || thatPresentNotificationSlotId) {
      if (!thisPresentNotificationSlotId || !thatPresentNotificationSlotId) {
        return false;
      }
      if (!this.notificationSlotId.equals(that.notificationSlotId)) {
        return false;
      }
    }
    // Reached only when every field agreed on presence and, where present, on value.
    return true;
  }

  public boolean isLockerEnabledSet() {
    return this.setFlags[9];
  }

  public boolean isLockerIconResIdSet() {
    return this.setFlags[3];
  }

  public boolean isLockerTitleResIdSet() {
    return this.setFlags[2];
  }

  public boolean isNotificationIconResIdSet() {
    return this.setFlags[4];
  }

  public boolean isTitleResIdSet() {
    return this.setFlags[0];
  }

  public boolean isUseRealUserPresentSet() {
    return this.setFlags[5];
  }

  /**
   * Has an empty body, so write, toJson and read never fail from validation.
   */
  public void validate() throws TException {}

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();
    oprot.writeStructBegin(STRUCT_DESC);
    // Null strings are left out entirely instead of being written as empty, so a reader sees the
    // field as absent and keeps its own value.
    if (this.domainUrl != null) {
      oprot.writeFieldBegin(domainUrlField);
      oprot.writeString(this.domainUrl);
      oprot.writeFieldEnd();
    }
    if (this.domainPath != null) {
      oprot.writeFieldBegin(domainPathField);
      oprot.writeString(this.domainPath);
      oprot.writeFieldEnd();
    }
    if (this.pubid != null) {
      oprot.writeFieldBegin(pubidField);
      oprot.writeString(this.pubid);
      oprot.writeFieldEnd();
    }
    if (this.moduleId != null) {
      oprot.writeFieldBegin(moduleIdField);
      oprot.writeString(this.moduleId);
      oprot.writeFieldEnd();
    }
    // Primitives are written only when flagged, so an unset titleResId of 0 is not sent at all.
    if (isTitleResIdSet()) {
      oprot.writeFieldBegin(titleResIdField);
      oprot.writeI32(this.titleResId);
      oprot.writeFieldEnd();
    }
    if (isIconResIdSet()) {
      oprot.writeFieldBegin(iconResIdField);
      oprot.writeI32(this.iconResId);
      oprot.writeFieldEnd();
    }
    if (isLockerTitleResIdSet()) {
      oprot.writeFieldBegin(lockerTitleResIdField);
      oprot.writeI32(this.lockerTitleResId);
      oprot.writeFieldEnd();
    }
    if (isLockerIconResIdSet()) {
      oprot.writeFieldBegin(lockerIconResIdField);
      oprot.writeI32(this.lockerIconResId);
      oprot.writeFieldEnd();
    }
    if (isNotificationIconResIdSet()) {
      oprot.writeFieldBegin(notificationIconResIdField);
      oprot.writeI32(this.notificationIconResId);
      oprot.writeFieldEnd();
    }
    if (isUseRealUserPresentSet()) {
      oprot.writeFieldBegin(useRealUserPresentField);
      oprot.writeI32(this.useRealUserPresent);
      oprot.writeFieldEnd();
    }
    if (isChargerNameResIdSet()) {
      oprot.writeFieldBegin(chargerNameResIdField);
      oprot.writeI32(this.chargerNameResId);
      oprot.writeFieldEnd();
    }
    if (isChargerDescResIdSet()) {
      oprot.writeFieldBegin(chargerDescResIdField);
      oprot.writeI32(this.chargerDescResId);
      oprot.writeFieldEnd();
    }
    if (isChargeEnabledSet()) {
      oprot.writeFieldBegin(chargeEnabledField);
      oprot.writeBool(this.chargeEnabled);
      oprot.writeFieldEnd();
    }
    if (isLockerEnabledSet()) {
      oprot.writeFieldBegin(lockerEnabledField);
      oprot.writeBool(this.lockerEnabled);
      oprot.writeFieldEnd();
    }
    // The slot ids go last because their ids, 40 to 43, are the highest.
    if (this.slotId != null) {
      oprot.writeFieldBegin(slotIdField);
      oprot.writeString(this.slotId);
      oprot.writeFieldEnd();
    }
    if (this.lockerSlotId != null) {
      oprot.writeFieldBegin(lockerSlotIdField);
      oprot.writeString(this.lockerSlotId);
      oprot.writeFieldEnd();
    }
    if (this.defenderSlotId != null) {
      oprot.writeFieldBegin(defenderSlotIdField);
      oprot.writeString(this.defenderSlotId);
      oprot.writeFieldEnd();
    }
    if (this.notificationSlotId != null) {
      oprot.writeFieldBegin(notificationSlotIdField);
      oprot.writeString(this.notificationSlotId);
      oprot.writeFieldEnd();
    }
    // The stop field must follow all fields; without it read would keep reading headers past this
    // struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void toJson(JSONObject json) throws TException {
    validate();
    try {
      if (this.domainUrl != null) {
        json.put(domainUrlField.getName(), this.domainUrl);
      }
      if (this.domainPath != null) {
        json.put(domainPathField.getName(), this.domainPath);
      }
      if (this.pubid != null) {
        json.put(pubidField.getName(), this.pubid);
      }
      if (this.moduleId != null) {
        json.put(moduleIdField.getName(), this.moduleId);
      }
      if (isTitleResIdSet()) {
        // Ints and booleans go in as JSON numbers and booleans, not strings.
        json.put(titleResIdField.getName(), this.titleResId);
      }
      if (isIconResIdSet()) {
        json.put(iconResIdField.getName(), this.iconResId);
      }
      if (isLockerTitleResIdSet()) {
        json.put(lockerTitleResIdField.getName(), this.lockerTitleResId);
      }
      if (isLockerIconResIdSet()) {
        json.put(lockerIconResIdField.getName(), this.lockerIconResId);
      }
      if (isNotificationIconResIdSet()) {
        json.put(notificationIconResIdField.getName(), this.notificationIconResId);
      }
      if (isUseRealUserPresentSet()) {
        json.put(useRealUserPresentField.getName(), this.useRealUserPresent);
      }
      if (isChargerNameResIdSet()) {
        json.put(chargerNameResIdField.getName(), this.chargerNameResId);
      }
      if (isChargerDescResIdSet()) {
        json.put(chargerDescResIdField.getName(), this.chargerDescResId);
      }
      if (isChargeEnabledSet()) {
        json.put(chargeEnabledField.getName(), this.chargeEnabled);
      }
      if (isLockerEnabledSet()) {
        json.put(lockerEnabledField.getName(), this.lockerEnabled);
      }
      if (this.slotId != null) {
        json.put(slotIdField.getName(), this.slotId);
      }
      if (this.lockerSlotId != null) {
        json.put(lockerSlotIdField.getName(), this.lockerSlotId);
      }
      if (this.defenderSlotId != null) {
        json.put(defenderSlotIdField.getName(), this.defenderSlotId);
      }
      if (this.notificationSlotId != null) {
        json.put(notificationSlotIdField.getName(), this.notificationSlotId);
      }
    } catch (Exception e) {
      // Any exception from building the JSON is rethrown wrapped in TException, so callers handle
      // one exception type for write, read and toJson.
      throw new TException(e);
    }
  }
}
