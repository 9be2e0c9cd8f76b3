#!/usr/bin/env python3
"""Compiles a few sources against the last full build, in seconds rather than minutes.

  quick.py PATH...     PATH: files or folders, relative to src/main/java (or absolute / stubs/...)

Needs one full `mvn -B -o compile` first (target/classes holds the app's and the AARs' classes).
Runs kotlinc over the given .kt files (the given .java files are read for their symbols), then
javac over the given .java files, with target/classes and the library jars on the class path,
and prints the errors. Output goes to target/quick-classes (thrown away); the full build stays
the judge: take the paths out of build-excludes.txt and run `mvn -B -o compile` before a commit.
"""
import glob
import os
import re
import shutil
import subprocess
import sys

BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), "..", ".."))
SRC = os.path.join(BASE, "src", "main", "java")
TARGET = os.path.join(BASE, "target")
M2 = os.path.expanduser("~/.m2/repository")


def pom_text():
    with open(os.path.join(BASE, "pom.xml")) as f:
        return f.read()


def kotlin_version():
    return re.search(r"<kotlin.version>([^<]+)<", pom_text()).group(1)


def kotlin_args():
    pom = pom_text()
    block = pom[pom.index("<artifactId>kotlin-maven-plugin</artifactId>"):]
    block = block[:block.index("</args>")]
    args = re.findall(r"<arg>([^<]+)</arg>", block)
    return [a.replace("${kotlin.plugins}", os.path.join(TARGET, "kotlin-plugins")) for a in args]


def library_classpath():
    cache = os.path.join(TARGET, "quick-classpath.txt")
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(os.path.join(BASE, "pom.xml")):
        subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cache], cwd=BASE, check=True,
                       stdout=subprocess.DEVNULL)
    with open(cache) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith(".jar")]


def compiler_classpath():
    v = kotlin_version()
    jars = []
    for pattern in ["org/jetbrains/kotlin/kotlin-compiler-embeddable/%s/*.jar" % v,
                    "org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar" % (v, v),
                    "org/jetbrains/kotlin/kotlin-script-runtime/%s/*.jar" % v,
                    "org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar",
                    "org/jetbrains/kotlin/kotlin-daemon-embeddable/%s/*.jar" % v,
                    "org/jetbrains/intellij/deps/trove4j/*/*.jar",
                    "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar",
                    "org/jetbrains/annotations/13.0/*.jar"]:
        found = sorted(p for p in glob.glob(os.path.join(M2, pattern))
                       if not p.endswith(("-sources.jar", "-javadoc.jar")))
        if found:
            jars.append(found[-1])
    return jars


def sources(paths):
    out = []
    for p in paths:
        full = p if os.path.isabs(p) else (os.path.join(BASE, p) if p.startswith("stubs/") else os.path.join(SRC, p))
        if os.path.isdir(full):
            for root, _, files in os.walk(full):
                out += [os.path.join(root, f) for f in files if f.endswith((".kt", ".java"))]
        elif os.path.exists(full):
            out.append(full)
        else:
            sys.exit("no such source: " + p)
    return sorted(set(out))


def main():
    paths = sys.argv[1:]
    if not paths:
        sys.exit(__doc__)
    if not os.path.isdir(os.path.join(TARGET, "classes", "androidx")):
        sys.exit("run `mvn -B -o compile` once first")
    srcs = sources(paths)
    kt = [s for s in srcs if s.endswith(".kt")]
    java = [s for s in srcs if s.endswith(".java")]
    out = os.path.join(TARGET, "quick-classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cp = [os.path.join(TARGET, "classes")] + library_classpath()
    rc = 0
    if kt:
        cmd = ["java", "-Xmx3g", "-Xss8m", "-cp", os.pathsep.join(compiler_classpath()),
               "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
               "-jvm-target", "17", "-nowarn", "-d", out, "-cp", os.pathsep.join(cp)] + kotlin_args() + kt + java
        rc = subprocess.run(cmd).returncode
    if java and rc == 0:
        cmd = ["javac", "-nowarn", "-proc:none", "-Xmaxerrs", "100000", "--release", "17", "-d", out,
               "-cp", os.pathsep.join([out] + cp)] + java
        rc = subprocess.run(cmd).returncode
    print("quick compile: %s (%d Kotlin, %d Java files)" % ("OK" if rc == 0 else "FAILED", len(kt), len(java)))
    sys.exit(rc)


if __name__ == "__main__":
    main()
