#!/usr/bin/env python3
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the classes of every AAR
# that the copy executions fetched on the class path, links the app's res with the AARs' res in
# one Debian aapt (v1) run, writes the library R classes, checks the committed R.java's ids
# against aapt's, and writes the test_config.properties that Robolectric reads.
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.mellenex.pyramidchartmaker"
# aapt writes its full R here instead of the app's package, so the committed R.java stays.
MERGED_PACKAGE = APP_PACKAGE + ".merged"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
COMMITTED_R = os.path.join(BASE, "src/main/java/com/mellenex/pyramidchartmaker/R.java")


def unzip_classes(aar, name, out_dir):
    """Extracts classes.jar and libs/*.jar of one AAR; kotlin_module files get unique names."""
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with z.open(jar) as f, zipfile.ZipFile(f) as classes:
                for entry in classes.infolist():
                    if entry.is_dir():
                        continue
                    path = entry.filename
                    if path.endswith(".kotlin_module"):
                        path = os.path.join(os.path.dirname(path), name + "_" + os.path.basename(path))
                    dest = os.path.join(out_dir, path)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with classes.open(entry) as src, open(dest, "wb") as dst:
                        shutil.copyfileobj(src, dst)


def library_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode()
        has_r = "R.txt" in z.namelist() and z.read("R.txt").strip() != b""
    return re.search(r'package="([^"]+)"', manifest).group(1), has_r


def api_level(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def extract_res(aar, out_dir):
    """Extracts an AAR's res folder without the folders for API 30 and up."""
    with zipfile.ZipFile(aar) as z:
        for entry in z.infolist():
            parts = entry.filename.split("/")
            if parts[0] != "res" or len(parts) < 3 or entry.is_dir() or api_level(parts[1]) >= 30:
                continue
            dest = os.path.join(out_dir, *parts)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with z.open(entry) as src, open(dest, "wb") as dst:
                shutil.copyfileobj(src, dst)


def rewrite_for_aapt_v1(res_dir, macros):
    """Rewrites the parts of newer AARs' res that aapt v1 refuses (see shared/BUILD-NOTES.md)."""
    for root, _, files in os.walk(res_dir):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            original = text
            text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
            if os.path.basename(root).startswith(("layout", "menu", "xml", "drawable", "anim", "animator", "transition")):
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)


def collect_macros(res_dirs):
    macros = {}
    for res_dir in res_dirs:
        for root, _, files in os.walk(res_dir):
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(root, name), encoding="utf-8") as f:
                        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read(), flags=re.S):
                            macros[m.group(1)] = m.group(2).strip()
    return macros


def read_ids(r_java):
    """Maps type/name to the id of every int field of an R.java."""
    ids = {}
    current = None
    with open(r_java, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"class (\w+)", line)
            if m and m.group(1) != "R":
                current = m.group(1)
            m = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", line)
            if m and current != "styleable":
                ids[current + "/" + m.group(1)] = int(m.group(2), 16)
    return ids


def write_library_r(merged_r, packages, out_dir):
    """Makes the merged R's nested classes open, and gives each library package an R whose nested
    classes extend them, so library code finds its fields through its own package."""
    with open(merged_r, encoding="utf-8") as f:
        text = f.read()
    text = text.replace("public static final class", "public static class")
    with open(merged_r, "w", encoding="utf-8") as f:
        f.write(text)
    types = re.findall(r"public static class (\w+)", text)
    for package in packages:
        body = "".join(
            "    public static class %s extends %s.R.%s {}\n" % (t, MERGED_PACKAGE, t) for t in types)
        folder = os.path.join(out_dir, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-aar-classes")
    res_root = os.path.join(TARGET, "aar-res")
    gen = os.path.join(TARGET, "generated-sources", "r")
    aapt_out = os.path.join(TARGET, "aapt-r")
    for folder in (res_root, gen, aapt_out):
        shutil.rmtree(folder, ignore_errors=True)
    for folder in (classes, test_classes, res_root, gen, aapt_out, os.path.join(TARGET, "assets")):
        os.makedirs(folder, exist_ok=True)

    for aar in sorted(os.listdir(os.path.join(TARGET, "test-aars"))):
        unzip_classes(os.path.join(TARGET, "test-aars", aar), aar[:-4], test_classes)

    res_dirs = []
    packages = set()
    for aar in sorted(os.listdir(os.path.join(TARGET, "aars"))):
        path = os.path.join(TARGET, "aars", aar)
        name = aar[:-4]
        unzip_classes(path, name, classes)
        package, has_r = library_package(path)
        if has_r:
            packages.add(package)
        extract_res(path, os.path.join(res_root, name))
        if os.path.isdir(os.path.join(res_root, name, "res")):
            res_dirs.append(os.path.join(res_root, name, "res"))
    macros = collect_macros(res_dirs)
    for res_dir in res_dirs:
        rewrite_for_aapt_v1(res_dir, macros)

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for res_dir in res_dirs:
        command += ["-S", res_dir]
    command += ["-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_"), "-J", aapt_out,
                "--custom-package", MERGED_PACKAGE]
    if subprocess.run(command).returncode != 0:
        sys.exit("aapt failed")

    merged_r = os.path.join(aapt_out, *MERGED_PACKAGE.split("."), "R.java")
    linked = read_ids(merged_r)
    drift = ["%s: R.java 0x%08x, aapt 0x%08x" % (key, value, linked[key])
             for key, value in read_ids(COMMITTED_R).items() if key in linked and linked[key] != value]
    if drift:
        sys.exit("The committed R.java's ids drifted from aapt's:\n" + "\n".join(drift))

    merged_dest = os.path.join(gen, *MERGED_PACKAGE.split("."))
    os.makedirs(merged_dest, exist_ok=True)
    shutil.copy(merged_r, merged_dest)
    write_library_r(os.path.join(merged_dest, "R.java"), sorted(packages - {APP_PACKAGE}), gen)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % os.path.join(TARGET, "assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
