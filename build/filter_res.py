#!/usr/bin/env python3
"""Copies a library's res/ folder into a form that Debian's aapt (v1, platform API 29) reads.

Leaves out folders for platforms newer than API 29 and, in values files, what aapt v1 does not
know: <macro> tags (each @macro/ reference is replaced by the macro's value), <id> written as a tag of its own (it becomes <item type="id">), attributes
named twice in one declare-styleable, and references to platform attributes newer than API 29.
Usage: filter_res.py SRC_RES DEST_RES
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

NEWER_ATTRS = ("android:lStar",)
MAX_API = 29


def too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return bool(m) and int(m.group(1)) > MAX_API


def mentions_newer(element):
    text = ET.tostring(element, encoding="unicode")
    return any(a in text for a in NEWER_ATTRS)


def fix_values(path):
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(path)
    root = tree.getroot()
    for child in list(root):
        if child.tag == "macro" or mentions_newer(child) and child.tag == "attr":
            root.remove(child)
            continue
        if child.tag == "dimen" and (child.text or "").strip().endswith("%"):
            child.tag = "item"
            child.set("type", "dimen")
            child.set("format", "fraction")
        if child.tag == "id":
            child.tag = "item"
            child.set("type", "id")
        if child.tag == "declare-styleable":
            seen = set()
            for attr in list(child):
                name = attr.get("name")
                if name in seen or any(name == a for a in NEWER_ATTRS):
                    child.remove(attr)
                elif name and name.startswith("android:"):
                    attr.attrib.pop("format", None)
                seen.add(name)
        if child.tag == "style":
            for item in list(child):
                if item.get("name") in NEWER_ATTRS:
                    child.remove(item)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def read_macros(src):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                if name.endswith(".xml"):
                    for m in ET.parse(os.path.join(src, folder, name)).getroot().iter("macro"):
                        macros[m.get("name")] = (m.text or "").strip()
    return macros


def expand_macros(path, macros):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    expanded = text.replace('"@id/', '"@+id/')
    for _ in range(5):
        expanded = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], expanded)
    if expanded != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(expanded)


def main(src, dest):
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    macros = read_macros(src)
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
        for name in os.listdir(os.path.join(dest, folder)):
            if name.endswith(".xml"):
                if not folder.startswith("values") or macros:
                    expand_macros(os.path.join(dest, folder, name), macros)
                if folder.startswith("values"):
                    fix_values(os.path.join(dest, folder, name))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
