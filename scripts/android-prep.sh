#!/usr/bin/env bash
# Runs at generate-sources, after maven-dependency-plugin copied every AAR to target/aars/<scope>/<artifact>.aar
#  0. each AAR is unzipped to target/aars/<scope>/<artifact>/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
#  1. AAR classes.jar + libs/*.jar  -> target/classes (main scopes) or target/test-classes (test scope)
#  2. AAR res/ filtered for aapt v1 (filter-res.pl) -> target/aar-res; aapt (v1): resources.ap_, R.txt and
#     the app's R.java; each AAR package's R.java from its own R.txt with the app's ids (gen-lib-r.pl)
#  3. Robolectric's build-system properties (com/android/tools/test_config.properties)
# usage: android-prep.sh BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_APK MAX_API [EXTRA_R_PACKAGES a:b]
set -euo pipefail
base=$1 target=$2 pkg=$3 framework=$4 maxapi=$5 apppkgs=${6:-}
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "android-prep: needs aapt and $framework: apt-get install -y aapt android-framework-res" >&2; exit 1; }
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"

# ---- 0. unzip ---------------------------------------------------------------------------------------
JETIFY="expandablerecyclerview-1.0"
for aar in "$aars"/*/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    # libraries built on the old support library get their classes rewritten to AndroidX (scripts/Jetify.java)
    case " $JETIFY " in *" $(basename "$dir") "*)
      java -cp "$target/jetifier/*" "$base/scripts/Jetify.java" "$dir/classes.jar" "$dir/classes-jetified.jar" \
        && mv "$dir/classes-jetified.jar" "$dir/classes.jar";;
    esac
    touch "$dir"
  fi
done

# ---- 1. classes -----------------------------------------------------------------------------------
stamp=$target/.aar-classes.stamp
if [ ! -e "$stamp" ] || [ ! -e "$target/aar-classes.list" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.jar' -print -quit)" ]; then
  rm -rf "$target/classes"; mkdir -p "$target/classes"
  n=0
  for dir in "$aars"/*/*/; do
    scope=$(basename "$(dirname "$dir")")
    dest=$target/classes; [ "$scope" = test ] && dest=$target/test-classes
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -le 11 ]
      n=$((n+1))
    done
  done
  (cd "$target/classes" && find . -type f | sort) > "$target/aar-classes.list"
  touch "$stamp"
  echo "android-prep: unpacked $n AAR jars"
else
  # the app's own classes from an earlier build go, so that a file left out of the build is not
  # still found as a class file
  (cd "$target/classes" && find . -type f | sort | comm -23 - "$target/aar-classes.list" | xargs -r rm -f)
fi

# ---- 2. resources -----------------------------------------------------------------------------------
# aapt v1 cannot open an android-all jar, nor read API 34+ resource tables; it can read the
# resources.arsc of android-all 13 (API 33): repackage a jar's table + manifest as a small apk
if [[ "$framework" == *.jar ]]; then
  fwapk=$target/framework-$(basename "$framework" .jar).apk
  if [ ! -s "$fwapk" ] || [ "$framework" -nt "$fwapk" ]; then
    rm -rf "$target/fw-tmp"; mkdir -p "$target/fw-tmp"
    unzip -qo "$framework" resources.arsc AndroidManifest.xml -d "$target/fw-tmp"
    (cd "$target/fw-tmp" && rm -f "$fwapk" && zip -q -0 "$fwapk" resources.arsc AndroidManifest.xml)
    rm -rf "$target/fw-tmp"
  fi
  framework=$fwapk
fi
# a change of framework or API level invalidates everything below
key="$framework $maxapi $(cksum < "$framework" | cut -d' ' -f1)"
if [ "$(cat "$target/.aapt-key" 2>/dev/null)" != "$key" ]; then
  rm -rf "$target/aar-res" "$target/framework-public.txt" "$target/.aapt.stamp"
  echo "$key" > "$target/.aapt-key"
fi
# public symbols of the framework that aapt links against (what library resources may name)
syms=$target/framework-public.txt
if [ ! -s "$syms" ]; then
  aapt dump resources "$framework" 2>/dev/null \
    | perl -ne 'print "$1\n" if /spec resource \S+ android:(\S+): flags=0x([0-9a-f]+)/ && hex($2) & 0x40000000' \
    | sort -u > "$syms"
fi
# libraries: every AAR of a main scope that has res/ or a non-empty R.txt; res filtered for aapt v1.
# Order of -S (first wins): the order of pom.xml's flattened block, where Flatten.java puts every
# library before its dependencies; AARs not found there come last.
ordered=()
while read -r name; do [ -d "$aars/compile/$name" ] && ordered+=("$aars/compile/$name"); done < <(
  sed -n '/BEGIN FLATTENED/,/END FLATTENED/p' "$base/pom.xml" \
    | perl -ne 'print "$1-$2\n" if /<artifactId>([^<]+)<\/artifactId><version>([^<]+)<\/version><type>aar/')
for dir in "$aars"/*/*/; do
  dir=${dir%/}; case " ${ordered[*]} " in *" $dir "*) ;; *) ordered+=("$dir") ;; esac
done
libres=() libpkgs=() librtxt=()
for dir in "${ordered[@]}"; do
  scope=$(basename "$(dirname "$dir")")
  if [ "$scope" = test ]; then
    [ -s "$dir/R.txt" ] && echo "android-prep: note: test AAR $(basename "$dir") has resources; they are not in resources.ap_" >&2
    continue
  fi
  [ -f "$dir/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  hasres=0; [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && hasres=1
  if [ $hasres = 1 ]; then
    out=$target/aar-res/$(basename "$dir")
    if [ ! -e "$out/.done" ] || [ "$dir" -nt "$out/.done" ] || [ "$syms" -nt "$out/.done" ] \
       || [ "$base/scripts/filter-res.pl" -nt "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      perl "$base/scripts/filter-res.pl" "$maxapi" "$syms" "$dir/res" "$out/res" > "$out/compat.txt"
      touch "$out/.done"
    fi
    libres+=(-S "$out/res")
  fi
  # its R class: from its R.txt (gen-lib-r.pl) or, for an AAR without R.txt, aapt's full copy
  if [ -n "$p" ] && [ "$p" != "$pkg" ]; then
    if [ -s "$dir/R.txt" ]; then librtxt+=("$p=$dir/R.txt")
    elif [ ! -e "$dir/R.txt" ] && [ $hasres = 1 ]; then libpkgs+=("$p"); fi   # an old AAR without R.txt
  fi
done
# attrs that stand in for framework attrs the framework-res.apk lacks (see filter-res.pl)
compat=$target/aapt-compat/res/values
mkdir -p "$compat"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$target"/aar-res/*/compat.txt 2>/dev/null | sed -n 's/^compat-attr //p' | sort -u \
    | sed 's/.*/    <attr name="android_&" format="reference|string|color|dimension|boolean|integer|float|fraction"\/>/'
  echo '</resources>'; } > "$target/compat_attrs.xml.new"
cmp -s "$target/compat_attrs.xml.new" "$compat/compat_attrs.xml" || mv "$target/compat_attrs.xml.new" "$compat/compat_attrs.xml"
rm -f "$target/compat_attrs.xml.new"
libres+=(-S "$target/aapt-compat/res")
extra=$(printf '%s\n' "${libpkgs[@]}" ${apppkgs//:/ } | sort -u | paste -sd: -)

apk=$target/resources.ap_
rstamp=$target/.aapt.stamp
if [ ! -e "$rstamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aar-res" "$target/aapt-compat" "$aars" -newer "$rstamp" -print -quit 2>/dev/null)" ]; then
  rm -rf "$gen"; mkdir -p "$gen"
  cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
    -M "$base/src/main/AndroidManifest.xml"
    -S "$base/src/main/res" "${libres[@]}"
    -I "$framework"
    -J "$gen" -F "$apk" --output-text-symbols "$target")
  [ -n "$extra" ] && cmd+=(--extra-packages "$extra")
  printf '%s\n' "${cmd[@]}" > "$target/aapt-command.txt"       # for inspection: the -S order etc.
  "${cmd[@]}" || { echo "android-prep: failed: ${cmd[*]}" >&2; exit 1; }
  perl "$base/scripts/gen-lib-r.pl" "$target/R.txt" "$gen" "${librtxt[@]}"
  touch "$rstamp"
  echo "android-prep: aapt: $(( ${#libres[@]} / 2 )) res dirs; R: $pkg (aapt), ${#librtxt[@]} from R.txt, extra packages: ${extra:-none}"
fi

# ---- 3. Robolectric --------------------------------------------------------------------------------
cfg=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
EOF
