#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1), as the Android Gradle plugin would with aapt2.

Run by Maven (generate-sources) after maven-dependency-plugin has copied the AARs:
  target/aars       AARs of the compile/runtime class path
  target/aars-test  AARs of the test class path (those not in target/aars are the tests' own)
It then
  1. unpacks each AAR, puts its classes.jar and libs/*.jar into target/classes (test AARs into
     target/test-classes), so that kotlinc, javac and surefire see them;
  2. rewrites each AAR's res/ into a form aapt v1 reads (see rewrite_values and rewrite_xml);
  3. declares every @+id of every resource folder up front (aapt v1 can't take a forward @id);
  4. writes target/merged/AndroidManifest.xml: the app's manifest plus what ui-test-manifest adds
     (its ComponentActivity, as a debug build holds it; no manifest merger runs here);
  5. runs aapt once over that manifest, src/main/res, the generated ids and the rewritten library
     res, which writes target/resources.ap_ (the resource package Robolectric loads) and the R
     classes of the app's packages and of the libraries into target/generated-sources/r.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
LSTAR_ATTR = 0x01010647  # android:lStar, unknown to the API-29 framework-res that aapt v1 reads


def log(msg):
    print("[resources] " + msg, flush=True)


def unpack_aars(aar_dir, work_dir, classes_dir, skip=()):
    """Unpacks every AAR of aar_dir but those named in skip; returns [(name, unpacked folder)]."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    names = {a[:-4] for a in os.listdir(aar_dir) if a.endswith(".aar")} - set(skip)
    stamps = os.path.join(classes_dir, ".aar")
    if os.path.isdir(stamps) and set(os.listdir(stamps)) - names:
        # a library left the build (or changed version): its classes must go; start the folder afresh
        log("the libraries changed: %s starts afresh" % classes_dir)
        shutil.rmtree(classes_dir)
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        if name in skip:
            continue
        dest = os.path.join(work_dir, name)
        src = os.path.join(aar_dir, aar)
        # the stamp lives in the class folder, so that a new class folder gets the classes again
        stamp = os.path.join(classes_dir, ".aar", name)
        if not os.path.exists(stamp):  # the file name holds the version
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith(".class") and not member.startswith("META-INF/versions/"):
                                z.extract(member, classes_dir)
                            elif member.startswith("META-INF/services/") and not member.endswith("/"):
                                z.extract(member, classes_dir)
                            elif member.startswith("META-INF/") and member.endswith(".kotlin_module"):
                                put_kotlin_module(z.read(member), member, classes_dir)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
        out.append((name, dest))
    return out


def put_kotlin_module(data, member, classes_dir):
    """Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module; several
    libraries use the same file name (core_release.kotlin_module), so a clash gets a new name."""
    stem = os.path.join(classes_dir, member[:-len(".kotlin_module")])
    path, n = stem + ".kotlin_module", 1
    while os.path.exists(path):
        with open(path, "rb") as f:
            if f.read() == data:
                return
        n += 1
        path = "%s-%d.kotlin_module" % (stem, n)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


# ---------------------------------------------------------------- res rewriting for aapt v1

VERSION_QUALIFIER = re.compile(r"-v(\d+)(?=-|$)")


def folder_api(folder):
    m = VERSION_QUALIFIER.search(folder)
    return int(m.group(1)) if m else 0


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if not folder.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, folder)):
                text = read(os.path.join(res, folder, f))
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    # a macro may name another macro
    for _ in range(5):
        for k, v in macros.items():
            macros[k] = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v)
    return macros


def expand_macros(text, macros):
    return re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def dedupe_styleable_attrs(text):
    def fix(block):
        seen = set()

        def attr(m):
            name = m.group(1)
            if name in seen:
                return ""
            seen.add(name)
            whole = m.group(0)
            if name.startswith("android:"):
                whole = re.sub(r'\s+format="[^"]*"', "", whole, count=1)
                whole = re.sub(r'<attr\s+(name="[^"]+")\s*>\s*</attr>', r"<attr \1/>", whole)
            return whole

        return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, block.group(0),
                      flags=re.S)

    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", fix, text, flags=re.S)


def rewrite_values(text, macros):
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    text = expand_macros(text, macros)
    # <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    # a dimen in percent or without unit is a float item for aapt v1
    def dimen(m):
        value = m.group(2).strip()
        if value.endswith("%"):
            return '<item name="%s" type="dimen" format="fraction">%s</item>' % (m.group(1), value)
        if re.fullmatch(r"-?[0-9.]+", value):
            return '<item name="%s" type="dimen" format="float">%s</item>' % (m.group(1), value)
        return m.group(0)

    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*)</dimen>', dimen, text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
    text = dedupe_styleable_attrs(text)
    # framework attributes newer than API 29 in styles
    text = re.sub(r'<item\s+name="android:lStar"\s*>[^<]*</item>', "", text)
    return text


def rewrite_xml(text, macros):
    text = expand_macros(text, macros)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


def file_resources(res):
    """(folder, name) of each file resource of res; the same name with another extension clashes."""
    out = set()
    for folder in os.listdir(res):
        if not folder.startswith("values") and os.path.isdir(os.path.join(res, folder)):
            out.update((folder, f.split(".", 1)[0]) for f in os.listdir(os.path.join(res, folder)))
    return out


def rewrite_res(src_res, dest_res, macros, taken):
    """Copies src_res to dest_res in a form aapt v1 takes; leaves out -v30 and newer folders and the
    file resources that a folder earlier in the order (the app's own first) holds already, as the
    Android build's resource merge lets the app's resources override a library's."""
    shutil.rmtree(dest_res, ignore_errors=True)
    for folder in sorted(os.listdir(src_res)):
        path = os.path.join(src_res, folder)
        if not os.path.isdir(path) or folder_api(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest_res, folder), exist_ok=True)
        for f in os.listdir(path):
            src = os.path.join(path, f)
            dst = os.path.join(dest_res, folder, f)
            key = (folder, f.split(".", 1)[0])
            if not folder.startswith("values"):
                if key in taken:
                    continue
                taken.add(key)
            if f.endswith(".xml"):
                text = read(src)
                text = rewrite_values(text, macros) if folder.startswith("values") else rewrite_xml(text, macros)
                write(dst, text)
            else:
                shutil.copyfile(src, dst)


def collect_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            path = os.path.join(res, folder)
            if not os.path.isdir(path):
                continue
            for f in os.listdir(path):
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+id/([\w.]+)", read(os.path.join(path, f))))
    return ids


# ---------------------------------------------------------------- manifest for Robolectric

def merge_manifest(app_manifest, lib_manifests, package, dest):
    text = read(app_manifest)
    extra = []
    for lib in lib_manifests:
        lib_text = read(lib).replace("${applicationId}", package)
        m = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", lib_text, re.S)
        if m and m.group(1):
            extra.append(m.group(1).strip())
    if extra:
        if re.search(r"<application[^>]*/>", text):
            text = re.sub(r"<application([^>]*)/>", r"<application\1>\n</application>", text, count=1)
        text = text.replace("</application>", "\n".join(extra) + "\n    </application>", 1)
    write(dest, text)


# ---------------------------------------------------------------- R classes

def app_r_packages(java_root):
    """Packages whose R class the app's code names: imports, qualified uses, committed R.java."""
    pkgs = set()
    for root, _, files in os.walk(java_root):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = read(os.path.join(root, f))
            pkgs.update(re.findall(r"^import\s+([\w.]+)\.R(?:\.\w+)?(?:\s+as\s+\w+)?\s*;?\s*$", text, re.M))
            pkgs.update(re.findall(r"\b((?:com|androidx)\.[\w.]+?)\.R\.[a-z]+\.\w", text))
            if f == "R.java":
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    pkgs.add(m.group(1))
    return pkgs


def aar_package(unpacked):
    manifest = os.path.join(unpacked, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', read(manifest))
    return m.group(1) if m else None


def patch_lstar(r_dir):
    """Puts android:lStar back into styleable ColorStateListItem, which androidx.core reads."""
    for root, _, files in os.walk(r_dir):
        for f in files:
            if f != "R.java":
                continue
            path = os.path.join(root, f)
            text = read(path)
            m = re.search(r"(public static (?:final )?int\[\] ColorStateListItem = \{)([^}]*)(\};)", text)
            if not m or "ColorStateListItem_android_lStar" in text:
                continue
            values = [v.strip() for v in m.group(2).split(",") if v.strip()]
            fields = re.findall(r"public static (?:final )?int (ColorStateListItem_(\w+))\s*=\s*(\d+);", text)
            by_index = {int(idx): name for name, _, idx in fields}
            entries = [(int(v, 0), by_index.get(i)) for i, v in enumerate(values)]
            entries.append((LSTAR_ATTR, "ColorStateListItem_android_lStar"))
            entries.sort()
            array = ", ".join("0x%08x" % v for v, _ in entries)
            text = text[:m.start()] + m.group(1) + array + m.group(3) + text[m.end():]
            for i, (_, name) in enumerate(entries):
                if name is None:
                    continue
                if name == "ColorStateListItem_android_lStar":
                    anchor = re.search(r"public static (?:final )?int\[\] ColorStateListItem = \{[^}]*\};\n", text)
                    decl = "    public static final int %s = %d;\n" % (name, i)
                    text = text[:anchor.end()] + decl + text[anchor.end():]
                else:
                    text = re.sub(r"(public static (?:final )?int %s\s*=\s*)\d+;" % name, r"\g<1>%d;" % i, text)
            write(path, text)


# ---------------------------------------------------------------- main

def read(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--basedir", default=".")
    ap.add_argument("--package", default="com.cytezo.android")
    args = ap.parse_args()
    base = os.path.abspath(args.basedir)
    target = os.path.join(base, "target")
    app_res = os.path.join(base, "src/main/res")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")

    libs = unpack_aars(os.path.join(target, "aars"), os.path.join(target, "aar"), os.path.join(target, "classes"))
    test_libs = unpack_aars(os.path.join(target, "aars-test"), os.path.join(target, "aar-test"),
                            os.path.join(target, "test-classes"), skip={name for name, _ in libs})
    log("%d AARs, %d test AARs unpacked" % (len(libs), len(test_libs)))

    lib_res = [os.path.join(d, "res") for _, d in libs if os.path.isdir(os.path.join(d, "res"))]
    macros = collect_macros(lib_res)
    rewritten = []
    taken = file_resources(app_res) if os.path.isdir(app_res) else set()
    for name, d in libs:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(target, "aar-res", name)
            rewrite_res(res, dest, macros, taken)
            rewritten.append(dest)

    ids_dir = os.path.join(target, "aar-res", "_generated-ids")
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + rewritten
    ids = sorted(collect_ids(res_dirs))
    write(os.path.join(ids_dir, "values", "ids.xml"),
          "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
          + "".join('    <item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")

    packages = set(app_r_packages(os.path.join(base, "src/main/java")))
    for _, d in libs:
        rtxt = os.path.join(d, "R.txt")
        pkg = aar_package(d)
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.add(pkg)
    packages.discard(args.package)

    # ui-test-manifest is the test library made to be merged into the app under test (a debug
    # build holds its ComponentActivity); the other test libraries' manifests belong to a test APK.
    lib_manifests = [os.path.join(d, "AndroidManifest.xml") for name, d in test_libs
                     if "ui-test-manifest" in name and os.path.exists(os.path.join(d, "AndroidManifest.xml"))]
    merged = os.path.join(target, "merged", "AndroidManifest.xml")
    merge_manifest(manifest, lib_manifests, args.package, merged)

    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", merged, "-I", FRAMEWORK_RES]
    for d in res_dirs[:1] + [ids_dir] + res_dirs[1:]:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-F", os.path.join(target, "resources.ap_"), "-m", "-J", r_dir,
            "--extra-packages", ":".join(sorted(packages))]
    log("aapt over %d resource folders, R for %d packages" % (len(res_dirs) + 1, len(packages) + 1))
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    patch_lstar(r_dir)
    log("done")


if __name__ == "__main__":
    main()
