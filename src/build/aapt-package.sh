#!/usr/bin/env bash
# Android resource step for a plain Maven build (no Android SDK, no Gradle).
#  1. unzip every AAR copied by maven-dependency-plugin:copy-dependencies;
#  2. merge the AARs' classes.jar (+ libs/*.jar) into target/classes (app AARs)
#     or target/test-classes (test-only AARs such as androidx.test:monitor);
#  3. run Debian's aapt over app res + all AAR res folders to get R.java for the app
#     package and for every library package, plus a resources-only APK
#     (AndroidManifest.xml + resources.arsc + res/) for Robolectric's binary resources.
# Usage: aapt-package.sh <basedir> <builddir>
set -euo pipefail
base=$1; build=$2
aarfiles=$build/aar-files
aars=$build/aars
gen=$build/generated-sources/r
out=$build/android
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

explode() { # $1 = main|test, $2 = class output dir
  local kind=$1 classes=$2 f d
  mkdir -p "$classes" "$aars/$kind"
  for f in "$aarfiles/$kind"/*.aar; do
    [ -e "$f" ] || continue
    d=$aars/$kind/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      if unzip -Z1 "$j" | grep -q '^META-INF/'; then
        unzip -q -o "$j" -x 'META-INF/*' -d "$classes" || [ $? -eq 11 ]  # keep libraries' META-INF out of target/classes (11: a jar holding only META-INF)
      else
        unzip -q -o "$j" -d "$classes"
      fi
    done
  done
  return 0
}
explode main "$build/classes"
explode test "$build/test-classes"

rm -rf "$gen"; mkdir -p "$gen" "$out"
res_args=(); pkgs=()
for d in "$aars"/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # only libraries whose code reads resources (non-empty R.txt) need an R class
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m \
  --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
