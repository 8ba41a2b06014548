/*
 * Watches the connected Wi-Fi network for ARP spoofing over a time window set by the scan options.
 * startCheck checks the mode bits and hands off to runArpCheck. runArpCheck polls one WifiState in
 * a loop: it tracks a hash of SSID, gateway MAC and gateway IP, plus the BSSID, to spot a changed
 * access point. It can fill the ARP table once through probeNetbios, and it counts, through
 * detectSpoofing, other hosts that share the gateway's MAC. The outcome goes into the
 * WifiCheckResult and, when unsafe, into the "wifi" preferences, so later runs on the same network
 * stay unsafe until a stored time passes.
 */
package com.cyroza.engine.wifi.probe;

import android.text.TextUtils;

import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.crypto.Hex;
import com.cyroza.engine.wifi.model.WifiCheckResult;
import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.model.VendorChecker;
import com.cyroza.engine.wifi.model.WifiState;
import com.cyroza.engine.report.MitmReporter;
import com.cyroza.engine.wifi.state.ArpCheckState;
import com.cyroza.engine.wifi.state.WifiCache;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ArpShield {
  // SSIDs of public carrier hotspots
  public static final String[] CARRIER_SSIDS = {
    "CMCC", "CMCC-AUTO", "CMCC-EDU", "CMCC-WEB", "ChinaUnicom", "ChinaNet"
  };

  /**
   * Uses an exact, case-sensitive match against CARRIER_SSIDS, and null or empty input returns
   * false. runArpCheck uses it to skip the ARP table comparison on these hotspots.
   */
  public static boolean isCarrierSsid(String ssid) {
    boolean res = false;
    if (!TextUtils.isEmpty(ssid)) {
      for (String cs : CARRIER_SSIDS) {
        if (cs.equals(ssid)) {
          res = true;
          break;
        }
      }
    }
    return res;
  }

  /**
   * Sends an empty NetBIOS packet (UDP port 137) to every host of the 256-address range starting
   * at the given address, skipping known and own addresses, so that the ARP table gets filled.
   */
  public static void probeNetbios(WifiState wifiState, int address) {
    DatagramSocket socket;
    int hostAddress = address;
    Map<String, String> arpTable = wifiState.getArpTable();
    // Hosts already in the ARP table, and the device's own IP, get no packet because their entries
    // already exist.
    List skippedIps = new ArrayList();
    if (arpTable == null) {
      skippedIps.add(wifiState.getBssid());
    } else {
      skippedIps.addAll(arpTable.keySet());
    }
    skippedIps.add(WifiState.intToIp(wifiState.getIpAddress()));
    // Steps 0 and 255, the first and last address of the range, are never probed, but hostAddress
    // still advances on them so the other 254 stay aligned.
    for (int i = 0; i != 256; i++) {
      String hostIp = WifiState.intToIp(hostAddress);
      if (!(i == 0 || i == 255 || skippedIps.contains(hostIp))) {
        socket = null;
        try {
          socket = new DatagramSocket();
          DatagramPacket datagramPacket =
              new DatagramPacket(new byte[100], 0, InetAddress.getByName(hostIp), 137);
          socket.setSoTimeout(100);
          socket.send(datagramPacket);
        } catch (Exception e) {
          // A failure for one host is logged, and the sweep goes on with the next address.
          Logger.error("ArpShield", "sendPacket exception", e);
        } finally {
          if (socket != null) {
            socket.close();
          }
        }
      }
      hostAddress = WifiState.nextIp(hostAddress);
    }
  }

  /**
   * Runs the ARP check when the ARP or NetBIOS flag is set in the scan options.
   *
   * @param module SdkModule instance
   * @param options Scan configuration
   * @param checkResult Result record
   * @return the check result, or -2 when no check is enabled
   */
  public static int startCheck(
      SdkModule module, ScanOptions options, WifiCheckResult checkResult) {
    int mode = options.getMode();

    // Bit 0x1 selects the ARP check and bit 0x2 adds the NetBIOS sweep inside runArpCheck; with
    // neither bit set, nothing runs.
    if ((mode & 0x1) != 0 || (mode & 0x2) != 0) {
      return runArpCheck(module, options, checkResult);
    }
    return -2;
  }

  /**
   * Detects ARP spoofing from the ARP table: other hosts that answer with the gateway's MAC.
   *
   * @param arpTable ARP table (IP -> MAC)
   * @param wifiInfo WiFi state
   * @param checkResult Result record
   * @return Number of suspicious entries
   */
  public static int detectSpoofing(
      Map<String, String> arpTable, WifiState wifiInfo, WifiCheckResult checkResult) {
    if (arpTable == null || arpTable.isEmpty()) {
      return 0;
    }

    // The first pass drops all-zero MACs, records the MAC seen for the gateway IP, and copies the
    // remaining pairs into tempMap.
    HashMap<String, String> tempMap = new HashMap<>();
    String gatewayIpMac = null;
    int suspiciousCount = 0;

    for (String ip : arpTable.keySet()) {
      String mac = arpTable.get(ip);
      if (!"00:00:00:00:00:00".equals(mac)) {
        if (ip.equals(wifiInfo.getGatewayIp())) {
          gatewayIpMac = mac;
        }
        if (tempMap.get(ip) == null) {
          tempMap.put(ip, mac);
        }
      }
    }
    // Without a gateway entry there is nothing to compare against, so the result is 0.
    if (TextUtils.isEmpty(gatewayIpMac)) {
      return 0;
    }
    for (String ip : tempMap.keySet()) {
      String mac = tempMap.get(ip);
      if (!ip.equals(wifiInfo.getGatewayIp()) && mac.equals(gatewayIpMac)) {
        if (isSameVendorPrefix(mac, wifiInfo.getGatewayMac())) {
          MitmReporter.logArpIdFull(wifiInfo.getGatewayIp(), mac, ip, 1);
        } else {
          if (VendorChecker.isWhitelisted(mac, 2)) {
            MitmReporter.logArpIdFull(wifiInfo.getGatewayIp(), mac, ip, 2);
          } else {
            if (wifiInfo.isReachable(ip)) {
              suspiciousCount++;
              // The first suspicious host becomes the suspect, and a second one clears the suspect
              // to an empty string while the count keeps rising. runArpCheck marks the network
              // unsafe only when the count ends at exactly 1.
              if (suspiciousCount == 1) {
                MitmReporter.logArpIdFull(wifiInfo.getGatewayIp(), mac, ip, 0);
                if (checkResult != null) {
                  checkResult.setSuspect(mac);
                }
              } else if (checkResult != null) {
                checkResult.setSuspect("");
              }
            } else {
              MitmReporter.logArpIdFull(wifiInfo.getGatewayIp(), mac, ip, 3);
            }
          }
        }
      }
    }

    tempMap.clear();
    return suspiciousCount;
  }

  public static boolean isValidMac(String mac) {
    if (TextUtils.isEmpty(mac)) {
      return false;
    }
    return !"00:00:00:00:00:00".equals(mac);
  }

  // Compares the first 8 hex digits of two MAC addresses
  public static boolean isSameVendorPrefix(String mac, String gatewayMac) {
    // Colons are stripped before comparing. Example: aa:bb:cc:dd:ee:ff and AA:BB:CC:DD:00:01 both
    // give aabbccdd and match, since case is ignored. A gateway MAC of 02:00:00:00:00:00 never
    // matches.
    if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(gatewayMac) || "02:00:00:00:00:00".equals(gatewayMac)) {
      return false;
    }
    String macDigits = mac.replace(":", "");
    String gatewayDigits = gatewayMac.replace(":", "");
    return macDigits.length() >= 8
        && gatewayDigits.length() >= 8
        && macDigits.substring(0, 8).equalsIgnoreCase(gatewayDigits.substring(0, 8));
  }

  /**
   * Synchronous ARP check. Runs in the current thread with Thread.sleep() between iterations.
   *
   * @param module SdkModule instance
   * @param scanConfig Scan configuration
   * @param checkResult Result record
   * @return Result code
   */
  public static int runArpCheck(SdkModule module, ScanOptions scanConfig, WifiCheckResult checkResult) {
    WifiState wifiInfo = new WifiState(module.getContext());

    // -1 means there is no Wi-Fi connection or no IP. The same code is returned if the connection
    // drops during the loop, which skips the preference and result updates below.
    if (!wifiInfo.isConnected() || wifiInfo.getIpAddress() == 0) {
      return -1;
    }

    ArpCheckState state = new ArpCheckState();

    wifiInfo.refresh();
    wifiInfo.getArpTable();
    state.setBssid(wifiInfo.getBssid());
    state.setWifiInfo(wifiInfo);
    state.setScanConfig(scanConfig);
    state.setCheckResult(checkResult);
    state.setResult(0);
    // Integer.MIN_VALUE makes the first detectSpoofing result, even 0, larger than the stored
    // count. From then on the count holds the highest number seen in any pass.
    state.setCount(Integer.MIN_VALUE);
    // wifiId fingerprints the network. In the loop, a different hash means the device has switched
    // to another network.
    state.setWifiId(
        Hex.hash(wifiInfo.getSsid() + wifiInfo.getGatewayMac() + wifiInfo.getGatewayIp()));
    state.setCarrierWifi(Boolean.valueOf(isCarrierSsid(wifiInfo.getSsid())));
    state.setChanged(false);

    try {
      int sleepDuration = scanConfig.getSleep();
      long duration = scanConfig.getDuration();
      long startNanos = System.nanoTime();
      long currentNanos = startNanos;
      int iteration = 0;
      boolean inHardwareCache = false;

      // The loop ends when duration ms have elapsed, the thread is interrupted, or the network is
      // judged unsafe. Each pass then sleeps sleepDuration ms.
      while (true) {
        long elapsedMs = TimeUnit.NANOSECONDS.toMillis(currentNanos - startNanos);
        if (elapsedMs >= duration) {
          break;
        }

        // Check WiFi connection
        if (!wifiInfo.isConnected() || wifiInfo.getIpAddress() == 0) {
          return -1;
        }

        // Check if thread was interrupted
        if (Thread.currentThread().isInterrupted()) {
          break;
        }

        WifiState currentWifi = state.getWifiInfo();
        currentWifi.refresh();
        String wifiId = state.getWifiId();
        String bssid = state.getBssid();
        String wifiHash =
            Hex.hash(currentWifi.getSsid() + currentWifi.getGatewayMac() + currentWifi.getGatewayIp());

        // After a network switch, changed stays true for the rest of the run, so BSSID comparisons
        // stop. wifiId is still updated, so a further switch is logged as well.
        if (!wifiId.equals(wifiHash)) {
          // Connected to another network
          state.setWifiId(wifiHash);
          state.setChanged(true);
          Logger.info("ArpShield", "wifiId change");
        } else if (!state.isChanged()) {
          // Check if MAC address changed
          if (!isValidMac(bssid)) {
            state.setBssid(currentWifi.getBssid());
          } else {
            String newMac = currentWifi.getBssid();
            String gatewayMac = currentWifi.getGatewayMac();
            // A BSSID change on an unchanged network is the sign checked here. If both MACs are
            // whitelisted, code 2 is logged. If both share the gateway's prefix, code 1 is logged.
            // Anything else logs 0 and may mark the network unsafe.
            if (isValidMac(newMac) && !bssid.equals(newMac)) {
              boolean isTrustedOld = VendorChecker.isWhitelisted(newMac, 1);
              boolean isTrustedOldBssid = VendorChecker.isWhitelisted(bssid, 1);

              boolean isSameVendorOld = isSameVendorPrefix(newMac, gatewayMac);
              boolean isSameVendorNew = isSameVendorPrefix(bssid, gatewayMac);

              if (isTrustedOld && isTrustedOldBssid) {
                MitmReporter.logArpId(bssid, newMac, 2);
              } else {
                if (isSameVendorOld && isSameVendorNew) {
                  MitmReporter.logArpId(bssid, newMac, 1);
                } else {
                  MitmReporter.logArpId(bssid, newMac, 0);
                  ScanOptions opts = state.getScanConfig();
                  if (opts != null) {
                    int currentType = opts.getMode();
                    // When mode bit 8 is set, a gateway MAC of 02:00:00:00:00:00 keeps the verdict
                    // from turning unsafe.
                    if ((currentType & 8) == 0 || !"02:00:00:00:00:00".equals(gatewayMac)) {
                      state.setResult(2); // WIFI_UNSAFE
                      WifiCheckResult stateResult = state.getCheckResult();
                      if (stateResult != null) {
                        // The suspect is whichever BSSID differs from the gateway MAC, or both
                        // joined by "_" when neither one equals it.
                        if (newMac.equals(gatewayMac)) {
                          stateResult.setSuspect(bssid);
                        } else if (bssid.equals(gatewayMac)) {
                          stateResult.setSuspect(newMac);
                        } else {
                          stateResult.setSuspect(bssid + "_" + newMac);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

        if (state.getResult() == 2) { // WIFI_UNSAFE
          break;
        }

        // NetBIOS scan (only on the first iteration, if enabled)
        currentWifi = state.getWifiInfo();
        ScanOptions opts = state.getScanConfig();
        WifiCheckResult currentResult = state.getCheckResult();
        int lastArpCount = state.getCount();
        Map<String, String> currentArpTable = currentWifi.getArpTable();
        // The sweep runs only on the first pass, over the subnet base and over the alternate base
        // when it differs. currentArpTable was read before the sweep, so hosts the sweep adds are
        // seen from the next pass on.
        if ((opts.getMode() & 2) != 0) {
          if (iteration == 0) {
            if (currentWifi != null) {
              int baseAddr = currentWifi.getSubnetBase();
              probeNetbios(currentWifi, baseAddr);
              int finalAddress = currentWifi.getAltSubnetBase();
              if (finalAddress != baseAddr) {
                probeNetbios(currentWifi, finalAddress);
              }
            }
          }
        }

        // ARP table check
        if (!state.getCarrierWifi() && currentArpTable != null && currentArpTable.size() > 0) {
          int newCount = detectSpoofing(currentArpTable, currentWifi, currentResult);
          if (newCount > lastArpCount) {
            state.setCount(newCount);
          }
        }

        currentNanos = System.nanoTime();

        if (Thread.currentThread().isInterrupted()) {
          break;
        }
        long elapsedSinceStart = TimeUnit.NANOSECONDS.toMillis(currentNanos - startNanos);
        String cache = null;
        if (checkResult != null) {
          cache = checkResult.getSuspect();
        }

        // After 3 seconds, keep the current suspect cached under "arp", or drop it once cleared
        if (elapsedSinceStart > 3000L) {
          // inHardwareCache makes each put and remove happen once per transition. A suspect that
          // persists past 3000 ms is stored once, and it is removed once the suspect becomes
          // empty.
          if (!TextUtils.isEmpty(cache) && !inHardwareCache) {
            WifiCache.putIfAbsent("arp", cache);
            inHardwareCache = true;
          } else if (TextUtils.isEmpty(cache) && inHardwareCache) {
            WifiCache.remove("arp");
            inHardwareCache = false;
          }
        }

        // Skipping the sleep when time is up lets the loop exit at its next check without an extra
        // wait.
        if (elapsedSinceStart < duration) {
          Thread.sleep(sleepDuration);
        }

        iteration++;
        currentNanos = System.nanoTime();
      }

    } catch (InterruptedException e) {
      // The interrupt flag is restored after logging. The code after the catch still computes and
      // stores the result.
      Logger.error("Check Arp thread interrupted", e);
      Thread.currentThread().interrupt();
    } catch (Exception e) {
      e.printStackTrace();
    }

    int result = state.getResult();

    // A single other host answering with the gateway's MAC marks the network unsafe
    if (state.getCount() == 1) {
      int currentType = scanConfig.getMode();
      if ((currentType & 8) == 0 || !"02:00:00:00:00:00".equals(wifiInfo.getGatewayMac())) {
        result = 2; // WIFI_UNSAFE
      }
    }

    String id = state.getWifiId();
    if (result == 2) { // WIFI_UNSAFE
      // Remember this network as unsafe until the threshold passes
      long nowMs = System.currentTimeMillis();
      int thresholdMs = scanConfig.getThreshold();
      long targetMs = nowMs + thresholdMs;
      module.getPreferences("wifi").putLong("threshold", targetMs);
      module.getPreferences("wifi").putString("id", id);
    } else if (result == 0) { // WIFI_SAFE
      // Check threshold
      String lastId = module.getPreferences("wifi").getString("id", "");
      // A stored id that is absent or different means the earlier unsafe verdict belonged to
      // another network.
      if (TextUtils.isEmpty(lastId) || !lastId.equals(id)) {
        result = 0;
      } else {
        long threshold = module.getPreferences("wifi").getLong("threshold");
        int thresholdMs = scanConfig.getThreshold();
        long startMs = threshold - thresholdMs;
        long nowMs = System.currentTimeMillis();
        // Inside the window from threshold minus getThreshold() up to threshold, the network stays
        // unsafe. Outside it, the stored time is reset to 0.
        if (startMs < nowMs && nowMs < threshold) {
          result = 2; // WIFI_UNSAFE
        } else {
          module.getPreferences("wifi").putLong("threshold", 0L);
          result = 0; // WIFI_SAFE
        }
      }

      if (checkResult != null && result == 2) { // WIFI_UNSAFE
        checkResult.setSuspect("HC");
      }
    }

    // Report to the result record if provided
    if (checkResult != null) {
      checkResult.setSsid(wifiInfo.getSsid());
      checkResult.setGatewayMac(wifiInfo.getGatewayMac());
      if (result == 0) { // WIFI_SAFE
        // A safe result always clears the suspect, overriding any value set during the loop.
        checkResult.setSuspect("");
      }
    }

    return result;
  }
}
