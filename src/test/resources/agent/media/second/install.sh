#!/bin/sh
# installs the second sample into the directory given
mkdir -p "$1" && echo "second installed" > "$1/second.txt"
