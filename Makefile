R = src/main/java/com/AlriTor/per0810/R.java
ids = awk '/ class /{c=$$5}/ int /{print c"."$$5$$6$$7}' $(1) | sort > $(2)

all:
	mkdir -p target/gen
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
	    --manifest src/main/AndroidManifest.xml --java target/gen -o target/app.apk target/res.zip
	javac -d target/classes $(R)

test: all
	$(call ids,$(R),target/want)
	$(call ids,target/gen/$(R:src/main/java/%=%),target/got)
	diff target/want target/got && echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }
