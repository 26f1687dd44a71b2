#!/usr/bin/env bash
# Packs the app's resources with the resources of its AAR libraries through Debian's aapt (v1)
# and writes R.java for the app package and for every library package.
#
#   bash build/aapt.sh <aars-dir> <out-dir>
#
# <aars-dir> holds one unpacked AAR per sub-folder (AndroidManifest.xml, res/, R.txt, classes.jar).
# Writes into <out-dir>:
#   libres/<name>/          each library's res, rewritten so that aapt v1 accepts it
#   r/                      R.java for com.obvobex.tv and for each library package (a source root)
#   resources.ap_           the packed resources (resources.arsc, compiled XML, manifest)
#   assets/                 an empty assets folder for Robolectric
#   test-config/com/android/tools/test_config.properties   Robolectric's pointer to the above
#
# Runs from the project root whatever the caller's folder. A second run with unchanged inputs
# does nothing. Any aapt error stops the script with aapt's message and a non-zero status.
set -euo pipefail

die() { echo "aapt.sh: $*" >&2; exit 1; }

[ $# -eq 2 ] || die "usage: bash build/aapt.sh <aars-dir> <out-dir>"
mkdir -p "$2"
AARS=$(cd "$1" 2>/dev/null && pwd) || die "no such folder: $1"
OUT=$(cd "$2" && pwd)
SCRIPT="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)/$(basename "${BASH_SOURCE[0]}")"
cd "$(dirname "$SCRIPT")/.."
ROOT=$(pwd)

AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res
APP_PACKAGE=com.obvobex.tv

command -v "$AAPT" >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
[ -f "$FRAMEWORK" ] || die "missing $FRAMEWORK (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "missing $MANIFEST"
[ -d "$APP_RES" ] || die "missing $APP_RES"

# Inside each <declare-styleable>: drops an attr listed a second time, and drops format= from a
# platform attr (android:...), which there is a reference to the platform's attr, not a new one.
rewrite_styleables() {
  perl -0777 -i -pe '
    s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($open, $body, $close) = ($1, $2, $3);
      my %seen;
      $body =~ s{([ \t]*<attr\b([^>]*?)(?:/>|>.*?</attr>)[ \t]*\n?)}{
        my ($whole, $attrs) = ($1, $2);
        my ($name) = $attrs =~ /\bname="([^"]+)"/;
        if (defined $name && $seen{$name}++) { "" }
        else {
          $whole =~ s{\s+format="[^"]*"}{} if defined $name && $name =~ /^android:/;
          $whole
        }
      }gse;
      $open . $body . $close
    }gse;
  ' "$1"
}

# Copies one library's res into dest and applies the rewrites.
copy_lib_res() {
  local src=$1 dest=$2
  rm -rf "$dest"
  mkdir -p "$(dirname "$dest")"
  cp -R "$src" "$dest"
  local f
  while IFS= read -r -d '' f; do
    perl -0777 -i -pe '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{[ \t]*<macro\b[^>]*/>[ \t]*\n?}{}g;
      s{[ \t]*<macro\b[^>]*>.*?</macro>[ \t]*\n?}{}gs;
      s{[ \t]*<attr\s+name="android:lStar"\s*/>[ \t]*\n?}{}g;
    ' "$f"
    rewrite_styleables "$f"
  done < <(find "$dest" -path '*/values*' -name '*.xml' -print0)
  while IFS= read -r -d '' f; do
    perl -i -pe 's{"\@id/}{"\@+id/}g' "$f"
  done < <(find "$dest" -path '*/layout*' -name '*.xml' -print0)
}

# --- libraries ---------------------------------------------------------------------------
mkdir -p "$OUT/libres"
declare -A SEEN_PKG=()
LIB_RES_ARGS=()
EXTRA_PACKAGES=()
KEEP_LIBRES=()
SIGNATURE=""
while IFS= read -r dir; do
  name=$(basename "$dir")
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(perl -0777 -ne 'print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/s' "$manifest")
  [ -n "$pkg" ] || die "no package in $manifest"
  if [ -n "${SEEN_PKG[$pkg]:-}" ]; then
    echo "aapt.sh: skipping $name: package $pkg already comes from ${SEEN_PKG[$pkg]}" >&2
    continue
  fi
  SEEN_PKG[$pkg]=$name
  has_res=no
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then has_res=yes; fi
  # A library needs an R class when its R.txt lists symbols (or, lacking an R.txt, when it
  # brings resources).
  if [ -s "$dir/R.txt" ] || { [ ! -f "$dir/R.txt" ] && [ "$has_res" = yes ]; }; then
    EXTRA_PACKAGES+=("$pkg")
  fi
  if [ "$has_res" = yes ]; then
    dest=$OUT/libres/$name
    stamp=$OUT/stamps/$name
    if [ ! -f "$stamp" ] || [ "$SCRIPT" -nt "$stamp" ] \
       || [ -n "$(find "$dir/res" -newer "$stamp" -print -quit)" ]; then
      copy_lib_res "$dir/res" "$dest"
      mkdir -p "$OUT/stamps"
      touch "$stamp"
    fi
    LIB_RES_ARGS+=(-S "$dest")
    KEEP_LIBRES+=("$name")
  fi
  SIGNATURE+="$name:$pkg:$has_res "
done < <(find "$AARS" -mindepth 1 -maxdepth 1 -type d | LC_ALL=C sort)

# Drop copies of libraries that are gone from <aars-dir>.
for d in "$OUT"/libres/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  keep=no
  for k in "${KEEP_LIBRES[@]}"; do [ "$k" = "$n" ] && keep=yes && break; done
  [ "$keep" = yes ] || rm -rf "$d" "$OUT/stamps/$n"
done

# --- Robolectric configuration --------------------------------------------------------------
mkdir -p "$OUT/assets" "$OUT/test-config/com/android/tools"
CONFIG=$OUT/test-config/com/android/tools/test_config.properties
CONFIG_TEXT="android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$OUT/assets
android_custom_package=$APP_PACKAGE
"
if [ ! -f "$CONFIG" ] || [ "$(cat "$CONFIG")"$'\n' != "$CONFIG_TEXT" ]; then
  printf '%s' "$CONFIG_TEXT" > "$CONFIG"
fi

# --- aapt ------------------------------------------------------------------------------------
APK=$OUT/resources.ap_
SIGFILE=$OUT/inputs.txt
SIGNATURE+="aapt-args:${EXTRA_PACKAGES[*]}"
needs_run=no
if [ ! -f "$APK" ] || [ ! -d "$OUT/r" ] || [ ! -f "$SIGFILE" ] \
   || [ "$(cat "$SIGFILE")" != "$SIGNATURE" ] || [ "$SCRIPT" -nt "$APK" ] \
   || [ "$MANIFEST" -nt "$APK" ] || [ "$FRAMEWORK" -nt "$APK" ] \
   || [ -n "$(find "$APP_RES" "$OUT/libres" -newer "$APK" -print -quit)" ] \
   || [ -n "$(find "$APP_RES" -type d -newer "$APK" -print -quit)" ]; then
  needs_run=yes
fi

if [ "$needs_run" = yes ]; then
  rm -f "$APK" "$SIGFILE"
  rm -rf "$OUT/r.tmp"
  mkdir -p "$OUT/r.tmp"
  extra=$(IFS=:; echo "${EXTRA_PACKAGES[*]}")
  args=(package -f -m --auto-add-overlay
        -M "$MANIFEST" -S "$APP_RES" "${LIB_RES_ARGS[@]}"
        -I "$FRAMEWORK" -J "$OUT/r.tmp" -F "$APK.tmp")
  [ -n "$extra" ] && args+=(--extra-packages "$extra")
  if ! "$AAPT" "${args[@]}"; then
    rm -rf "$OUT/r.tmp" "$APK.tmp"
    die "aapt failed (command: $AAPT ${args[*]})"
  fi
  [ -f "$OUT/r.tmp/${APP_PACKAGE//.//}/R.java" ] || die "aapt wrote no R.java for $APP_PACKAGE"
  # aapt's javadoc on styleables makes each R.java about 2.7 MB; without comments it is a fifth.
  find "$OUT/r.tmp" -name R.java -print0 \
    | xargs -0 perl -0777 -i -pe 's{/\*.*?\*/}{}gs; s{^[ \t]*\n}{}gm'
  rm -rf "$OUT/r"
  mv "$OUT/r.tmp" "$OUT/r"
  mv "$APK.tmp" "$APK"
  printf '%s' "$SIGNATURE" > "$SIGFILE"
  echo "aapt.sh: packed $APK; R for $APP_PACKAGE and ${#EXTRA_PACKAGES[@]} library packages"
fi
