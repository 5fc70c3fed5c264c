# TEMPORARY placeholder (lead): the resources helper replaces this file.
import sys
open(sys.argv[1], "w").write("com.selsato.mobile:string/app_name = 0x7f100000\n")
