#!/usr/bin/env bash
# Unpacks the aar dependencies (classes into the class output, res for aapt) and runs aapt to make
# R and target/resources.ap_. With "test": unpacks the test-scope aars into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# unzip says 11 when a jar holds only META-INF.
unjar() { [ -f "$1" ] || return 0; unzip -qo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
if [ "${1:-}" = test ]; then
    mkdir -p $T/test-classes
    for aar in $T/test-aar/*.aar; do
        [ -e "$aar" ] || continue
        [ -e "$T/aar/$(basename "$aar")" ] && continue
        d=$T/test-aar-x/$(basename "$aar" .aar)
        mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        unjar "$d/classes.jar" $T/test-classes
    done
    exit 0
fi
mkdir -p $T/classes $T/generated-sources/r
res=() pkgs=()
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    unjar "$d/classes.jar" $T/classes
    for j in "$d"/libs/*.jar; do unjar "$j" $T/classes; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ "${assets[@]}"
# The charger module's R: the app's ids, without the nested dimen/drawable classes that the first
# commit holds as top-level R$dimen/R$drawable files in that package.
mkdir -p $T/generated-sources/r/mobi/melvono/adlibrary
python3 - <<'PY'
import re
src = open("target/generated-sources/r/com/ant/security/cleaner/junk/R.java").read()
src = src.replace("package com.ant.security.cleaner.junk;", "package mobi.melvono.adlibrary;")
src = re.sub(r"(?m)^    public static final class (dimen|drawable) \{.*?\n    \}\n", "", src, flags=re.S)
open("target/generated-sources/r/mobi/melvono/adlibrary/R.java", "w").write(src)
PY
