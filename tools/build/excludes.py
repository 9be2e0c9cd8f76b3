#!/usr/bin/env python3
"""Keeps build-excludes.txt at what does not compile yet.

  excludes.py grow     compile; add every source with an error to the list; repeat until green
  excludes.py try P..  take the given paths (or prefixes) out of the list, then grow again, and
                       print which of them came back

Paths are relative to src/main/java. Each round starts from an empty target/classes (the AARs'
classes come back with the next build), then runs Maven (`mvn -B -o compile`, or without -o
when --online is given; MVN in the environment names another command for mvn); its log is kept in target/excludes-round-N.log.
"""
import os
import re
import shutil
import subprocess
import sys

BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), "..", ".."))
LIST = os.path.join(BASE, "build-excludes.txt")
SRC = os.path.join(BASE, "src", "main", "java")
ERROR = re.compile(r"(?:^\[ERROR\] (?:e: )?(?:file://)?|^e: (?:file://)?)(/\S+?\.(?:kt|java))(?::\[?\d+|:)", re.M)


def read_list():
    if not os.path.exists(LIST):
        return []
    with open(LIST) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def write_list(paths):
    with open(LIST, "w") as f:
        f.write("".join(p + "\n" for p in sorted(set(paths))))


def compile_round(n, online):
    # classes of sources that have left the build would still satisfy their users: start afresh
    shutil.rmtree(os.path.join(BASE, "target", "classes"), ignore_errors=True)
    cmd = os.environ.get("MVN", "mvn").split() + ["-B", "compile"] + ([] if online else ["-o"])
    log = os.path.join(BASE, "target", "excludes-round-%d.log" % n)
    os.makedirs(os.path.dirname(log), exist_ok=True)
    with open(log, "w") as out:
        rc = subprocess.run(cmd, cwd=BASE, stdout=out, stderr=subprocess.STDOUT).returncode
    with open(log) as f:
        text = f.read()
    failing = set()
    for path in ERROR.findall(text):
        for root in ("/target/build-src/",):
            if root in path:
                failing.add(path.split(root, 1)[1])
    return rc, failing, log


def grow(online, keep=()):
    n = 0
    while True:
        n += 1
        rc, failing, log = compile_round(n, online)
        if rc == 0:
            print("round %d: green" % n)
            return
        if not failing:
            sys.exit("round %d: the build failed with no source error to exclude; see %s" % (n, log))
        # a source that clashes with one already in the build (a second copy) gives errors in both:
        # keep the one already in, while other failing files remain to be excluded
        if failing - set(keep):
            failing -= set(keep)
        print("round %d: %d more files excluded" % (n, len(failing)), flush=True)
        write_list(read_list() + sorted(failing))


def walk_sources():
    for root, _, files in os.walk(SRC):
        for f in files:
            yield os.path.relpath(os.path.join(root, f), SRC)


def main():
    args = sys.argv[1:]
    online = "--online" in args
    args = [a for a in args if a != "--online"]
    if not args:
        sys.exit(__doc__)
    if args[0] == "grow":
        grow(online)
    elif args[0] == "try":
        prefixes = args[1:]
        before = read_list()
        # the committed R classes stay out: aapt writes them (README)
        taken = [p for p in before if any(p.startswith(x) for x in prefixes)
                 and not re.fullmatch(r"com/cytezo/\w+/R\.java", p)]
        write_list([p for p in before if p not in taken])
        grow(online, keep=set(walk_sources()) - set(before))
        back = set(read_list())
        print("in the build now: %d; back in the list: %d" % (
            len([p for p in taken if p not in back]), len([p for p in taken if p in back])))
    else:
        sys.exit(__doc__)


if __name__ == "__main__":
    main()
