package image.transcode;

import options.Options;

import resource.CostRepository;

/**
 * Converts a resource of type Z into a resource of type R.
 */
public interface ResourceTranscoder<Z, R> {

  CostRepository<R> transcode(CostRepository<Z> toTranscode, Options options);
}
