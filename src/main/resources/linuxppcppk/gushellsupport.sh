#!/bin/sh
# Shell support of the Linux/POWER file service: sh gushellsupport.sh FUNCTION ARGS...
# Times are given as yyMMddHHmm; modes are read as decimal integers and written as octal digits.
method=$1
shift
case "$method" in
  setFileModified)   touch -m -t "$2" "$1" ;;
  setFileTimes)      touch -m -t "$3" "$1" && touch -a -t "$4" "$1" ;;
  getFileAttributes) printf "%d\n" "0$(stat -c %a "$1")" ;;
  setFileAttributes) chmod "$2" "$1" ;;
  getFileOwner)      stat -c %U "$1" ;;
  setFileOwner)      chown "$2" "$1" ;;
  getFileOwnerGroup) stat -c %G "$1" ;;
  setFileOwnerGroup) chgrp "$2" "$1" ;;
  getSystemUMask)    printf "%d\n" "0$(umask)" ;;
  *) echo "unknown function: $method" >&2; exit 2 ;;
esac
