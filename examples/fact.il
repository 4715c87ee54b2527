# Reads n and prints n! (computed by a recursive function), then a few float and
# character results. Typed 5, it prints 120, 120.5, !, 120 and 240.
	.data
	.float half, 0.5
	.text
	.frame main, 8
	iread %vr1
	load %vr1 => %vr2
	loadI fact => %vr3
	ircall %vr3, %vr2 => %vr4
	iwrite %vr4
	i2f %vr4 => %vr5
	loadI half => %vr6
	fload %vr6 => %vr7
	fadd %vr5, %vr7 => %vr8
	fstoreAI %vr8 => %vr0, -4
	floadAI %vr0, -4 => %vr9
	fwrite %vr9
	loadI 33 => %vr11
	cstoreAI %vr11 => %vr0, -8
	cloadAI %vr0, -8 => %vr12
	cwrite %vr12
	f2i %vr9 => %vr10
	loadI 1000 => %vr13
	cmp_LT %vr10, %vr13 => %vr14
	cbr %vr14 -> small
	call show, %vr13
	jumpI -> next
small:	call show, %vr10
next:	multI %vr10, 2 => %vr15
	comp %vr15, %vr13 => %vr16
	cbr_LE %vr16 -> fits, big
fits:	call show, %vr15
big:	ret
	.frame show, 0, %vr4
	iwrite %vr4
	ret
	.frame fact, 0, %vr4
	loadI 1 => %vr5
	comp %vr4, %vr5 => %vr6
	cbr_GT %vr6 -> recur, base
base:	iret %vr5
recur:	loadI -1 => %vr7
	add %vr4, %vr7 => %vr8
	loadI fact => %vr9
	ircall %vr9, %vr8 => %vr10
	mult %vr4, %vr10 => %vr11
	iret %vr11
