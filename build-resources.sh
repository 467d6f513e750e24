#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes; test AARs: target/test-classes), and compiles src/main/res with the AARs' resources through
# Debian's aapt: R classes to target/generated-sources/r, resource package to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out="${1:-target}"; mkdir -p "$out"; out=$(cd "$out" && pwd)

mkdir -p "$out/classes" "$out/generated-sources/r"
res_args=()
packages=()
for aar in "$out"/aar/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  fi
  if [ -f "$dir/classes.jar" ]; then
    (cd "$out/classes" && jar xf "$dir/classes.jar")
  fi
  for lib in "$dir"/libs/*.jar; do
    [ -f "$lib" ] && (cd "$out/classes" && jar xf "$lib")
  done
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  fi
done
rm -rf "$out/classes/META-INF"
# Robolectric's own AARs (androidx.test) go on the test class path only.
mkdir -p "$out/test-classes"
for aar in "$out"/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  mkdir -p "${aar%.aar}"
  (cd "${aar%.aar}" && jar xf "$aar" classes.jar && cd "$out/test-classes" && jar xf "${aar%.aar}/classes.jar")
done
rm -rf "$out/test-classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$extra"
