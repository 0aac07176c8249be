#!/bin/sh
echo "installing sample one into $1"
