#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: puts the classes of the AARs (copied to target/aars by the
# dependency plugin) on the class paths, and compiles the app's and the AARs' resources with Debian's aapt into R
# classes and the resource apk that Robolectric loads.
# Usage: android.sh <target dir> <app package> <framework-res.apk> <resource apk out>
set -euo pipefail
target=$1 package=$2 framework=$3 apk=$4
base=$(cd "$(dirname "$0")/.." && pwd)
stamp=$target/aar/.done

unpack() { # <aar dir> <classes dir>
    for aar in "$target/aars/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$target/aar/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
    rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
}

if [ ! -e "$stamp" ]; then
    mkdir -p "$target/classes" "$target/test-classes"
    unpack main "$target/classes"
    unpack test "$target/test-classes"
    touch "$stamp"
fi

# Library resources: copies with the three edits this aapt needs.
res_args=() packages=()
for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ -e "$dir/AndroidManifest.xml" ] || continue
    case "$dir" in */aar/org.robolectric*|*/aar/androidx.test*) continue;; esac
    fixed=$target/aar-res/$(basename "$dir")
    if [ ! -d "$fixed" ]; then
        mkdir -p "$fixed" && cp -r "$dir/res" "$fixed/"
        find "$fixed/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        find "$fixed/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$fixed/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" --custom-package "$package" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$apk"
