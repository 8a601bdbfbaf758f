#!/usr/bin/perl
# build-sources.pl BASEDIR OUTDIR
# Mirrors src/main/java into OUTDIR as symbolic links, leaving out what build-excludes.txt lists
# (one path under src/main/java a line, or a pattern with * and **; # starts a comment).
# Both compilers read OUTDIR, so a file comes into the build when its line leaves that list.
use strict; use warnings;
use File::Find; use File::Path qw(make_path remove_tree); use File::Basename;
my ($base, $out) = @ARGV;
my $src = "$base/src/main/java";
my (%exact, @globs);
open(my $fh, '<', "$base/build-excludes.txt") or die "build-excludes.txt: $!";
while (<$fh>) {
  s/#.*//; s/\s+$//; s/^\s+//; next unless length;
  if (/\*/) { my $re = quotemeta($_); $re =~ s/\\\*\\\*/.*/g; $re =~ s/\\\*/[^\/]*/g; push @globs, qr/^$re$/; }
  else { $exact{$_} = 1; }
}
close $fh;
remove_tree($out); make_path($out);
my ($in, $left) = (0, 0);
find({ no_chdir => 1, wanted => sub {
  return unless -f $_ && /\.(kt|java)$/;
  my $rel = substr($_, length($src) + 1);
  if ($exact{$rel} || grep { $rel =~ $_ } @globs) { $left++; return; }
  make_path(dirname("$out/$rel"));
  symlink($_, "$out/$rel") or die "$rel: $!";
  $in++;
}}, $src);
print "build-sources: $in files in the build, $left left out (build-excludes.txt)\n";
