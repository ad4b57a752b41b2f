#!/bin/sh
# The Android part of the build, run by Maven in generate-sources:
# 1. unpacks each AAR that maven-dependency-plugin copied to target/aars, and puts its classes
#    where the compilers and Robolectric find them (target/classes; androidx.test's monitor in
#    target/test-classes);
# 2. runs Debian's aapt over the app's resources and every AAR's resources: R.java for
#    com.rrfinance.xts and each library package (target/generated-sources/r), and the
#    resource package Robolectric loads (target/resources.ap_).
set -e
cd "$(dirname "$0")/.."
out=target
mkdir -p $out/classes $out/test-classes
res=""
pkgs=""
for aar in $out/aars/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    classes=$out/classes
    [ "$d" = "$out/aars/test-monitor" ] && classes=$out/test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  fi
  [ "$d" = "$out/aars/test-monitor" ] && continue
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then pkgs="$pkgs${pkgs:+:}$p"; fi
done
mkdir -p $out/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $out/generated-sources/r -F $out/resources.ap_ --extra-packages "$pkgs"
