#!/bin/sh
# installs the wizard application into the directory given
mkdir -p "$1" && echo "wizardApp installed" >> "$1/wizardApp.txt"
