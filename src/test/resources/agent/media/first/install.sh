#!/bin/sh
# installs the first sample into the directory given
mkdir -p "$1" && echo "first installed" > "$1/first.txt"
